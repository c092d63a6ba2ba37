/*
 * Exposes the security-deposit view model's skip action as a no-argument callback; invoking it
 * only calls viewModel.onSkipClicked.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.compose

import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels.SecurityDepositViewModel

private class SkipClickedReference(private val viewModel: SecurityDepositViewModel) : () -> Unit {
    fun onSkipClicked() {
        viewModel.onSkipClicked()
    }

    override fun invoke() {
        onSkipClicked()
    }
}
