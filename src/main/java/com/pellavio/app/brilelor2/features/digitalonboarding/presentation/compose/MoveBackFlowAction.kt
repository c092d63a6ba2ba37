/*
 * Adapts a back-navigation callback to a suspend function that takes Unit, such as a flow
 * collector; the received value is ignored.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

private class MoveBackFlowAction(private val navigateBack: () -> Unit) : suspend (Unit) -> Unit {
    override suspend fun invoke(unit: Unit) {
        navigateBack()
    }
}
