/*
 * Adapts a plain amount callback to the suspend (Double) -> Unit type; invoking it only forwards
 * the amount and never suspends.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

private class LaunchPaymentFlowLambda(private val launchPaymentScreen: (Double) -> Unit) : suspend (Double) -> Unit {
    override suspend fun invoke(amount: Double) {
        launchPaymentScreen(amount)
    }
}
