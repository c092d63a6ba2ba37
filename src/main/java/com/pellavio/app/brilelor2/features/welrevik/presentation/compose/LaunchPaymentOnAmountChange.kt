package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.runtime.State
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.DepositEmiState

/**
 * Starts the same payment as the deposit button, but never hides the keyboard.
 */
class LaunchPaymentOnAmountChange(
    private val launchPayment: (Double, String) -> Unit,
    private val uiState: State<DepositEmiState>
) {
    // The passed amount is ignored; the deposit amount is read from the current UI state.
    fun launchPayment(amount: Double) {
        val depositAmount = uiState.value.depositAmount.doubleOrZero()
        // Without list data, the farmer id becomes the text "null".
        val farmerId = uiState.value.repaymentFarmerListViewData?.farmerId.toString()
        launchPayment.invoke(depositAmount, farmerId)
    }
}
