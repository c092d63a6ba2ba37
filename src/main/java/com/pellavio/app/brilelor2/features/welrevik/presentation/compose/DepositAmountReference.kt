package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels.DepositEmiViewModel

class DepositAmountReference(private val viewModel: DepositEmiViewModel) {

    /**
     * Takes an already numeric amount, unlike the text-based setAmountInput path.
     */
    fun changeDepositEmi(amount: Double) {
        viewModel.setDepositAmount(amount)
    }
}
