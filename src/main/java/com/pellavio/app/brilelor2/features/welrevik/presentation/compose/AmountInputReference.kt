/*
 * Forwards the raw amount text from the amount field to the view model's setAmountInput.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.DepositEmiViewModel

class AmountInputReference(private val viewModel: DepositEmiViewModel) {
    fun changeAmount(amount: String) {
        viewModel.setAmountInput(amount)
    }
}
