/*
 * Routes a payment status string: exactly "Success" opens the success screen with the deposit
 * amount read from state at that moment, and any other value, including other casing, opens the
 * failure screen.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.runtime.State
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.DepositEmiState

class PaymentStatusCallback(
    private val openSuccessScreen: (Double) -> Unit,
    private val openFailureScreen: () -> Unit,
    private val uiState: State<DepositEmiState>
) {
    fun onStatus(status: String) {
        if (status == "Success") {
            openSuccessScreen(uiState.value.depositAmount.doubleOrZero())
        } else {
            openFailureScreen()
        }
    }
}
