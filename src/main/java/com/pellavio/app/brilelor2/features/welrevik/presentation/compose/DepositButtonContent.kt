/*
 * Shows the full-width deposit-now button unless the screen is showing a payment result, and
 * enables it from the current deposit amount. A tap goes to DepositNowClickAction, which hides the
 * keyboard and then passes the amount and farmer id to launchPayment.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.extensions.isNullOrZero
import com.pellavio.app.brilelor2.features.welrevik.presentation.compose.components.ButtonSolid
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.PGState

class DepositButtonContent(
    private val keyboardController: SoftwareKeyboardController?,
    private val launchPayment: (Double, String) -> Unit,
    private val uiState: State<PGState>
) {
    @Composable
    fun Content() {
        // Any screenType other than "payment_result" shows the button; on the result screen
        // nothing is drawn.
        if (uiState.value.screenType != "payment_result") {
            ButtonSolid(
                text = stringResource(AppStringResources.deposit_now),
                // Cached until the keyboard controller, callback or state holder changes
                onClick = remember(keyboardController, launchPayment, uiState) {
                    // The bound onClick reads uiState when tapped, not when it is remembered, so
                    // the payment uses the amount current at tap time.
                    DepositNowClickAction(keyboardController, launchPayment, uiState)::onClick
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimens().spacing),
                bgColor = primary100Color,
                padding = PaddingValues(dimens().spacing),
                isActive = !uiState.value.depositAmount.isNullOrZero(),
            )
        }
    }
}
