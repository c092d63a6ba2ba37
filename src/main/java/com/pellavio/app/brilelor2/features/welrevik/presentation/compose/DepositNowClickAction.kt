/*
 * Handles a deposit-now tap: hides the soft keyboard if a controller is present, then reads the
 * deposit amount and farmer id from the current state and passes them to launchPayment.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.runtime.State
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.PGState

class DepositNowClickAction(
    private val keyboardController: SoftwareKeyboardController?,
    private val launchPayment: (Double, String) -> Unit,
    private val uiState: State<PGState>
) {
    fun onClick() {
        keyboardController?.hide()
        val depositAmount = uiState.value.depositAmount.doubleOrZero()
        val farmerId = uiState.value.repaymentFarmerListViewData?.farmerId.toString()
        launchPayment(depositAmount, farmerId)
    }
}
