/*
 * Exposes the security-deposit view model's proceed action as a no-argument callback; both
 * onPayClicked and invoke end in viewModel.onProceedClicked.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.SecurityDepositViewModel

private class PayClickedReference(private val viewModel: SecurityDepositViewModel) : () -> Unit {
    fun onPayClicked() {
        viewModel.onProceedClicked()
    }

    override fun invoke() {
        onPayClicked()
    }
}
