/*
 * Works like LaunchPaymentHandler in this package: each amount is forwarded to the payment
 * launcher together with the view model's ticketId.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.SecurityDepositViewModel

private class SecondLaunchPaymentHandler(private val launchPaymentScreen: (Double, String) -> Unit, private val viewModel: SecurityDepositViewModel) : (Double) -> Unit {
    fun launchPayment(amount: Double) {
        // ticketId is read on every call, so the value current at click time is the one sent.
        launchPaymentScreen(amount, viewModel.ticketId)
    }

    override fun invoke(amount: Double) {
        launchPayment(amount)
    }
}
