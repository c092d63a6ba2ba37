/*
 * Draws the full-screen failure view on a red background. Three bold white lines of text sit in
 * the upper area, and a Lottie animation plays in the lower area. The text comes from the view
 * model's uiState. A system back press is routed to the exit callback.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.failure.ui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.compose.ui.theme.COLOR_CC293F
import com.pellavio.app.brilelor2.compose.ui.theme.COLOR_FFFFFF
import com.pellavio.app.brilelor2.compose.ui.theme.dimens
import com.pellavio.app.brilelor2.compose.ui.theme.textBold
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.LottieJsonAnimation
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.failure.BuzzOrderFailureViewModel

@Composable
internal fun BuzzOrderFailureScreen(
    viewModel: BuzzOrderFailureViewModel,
    exit: () -> Unit
) {
    // Collected as Compose state, so the screen recomposes whenever the view model updates the
    // message or the flag.
    val uiState = viewModel.uiState.collectAsState()
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(COLOR_CC293F),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weights split the column height 0.7 : 1, so the text area gets about 41% (0.7 / 1.7)
        // and the animation about 59%.
        Box(
            modifier = Modifier.weight(0.7f),
            contentAlignment = Alignment.Center,
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(dimens.spacing),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Text(
                    text = stringResource(R.string.brilelor_ko_order_nahi_lag_paya),
                    style = textBold(textSizes.heading, COLOR_FFFFFF, textSizes.titleLineHeight)
                )
                Text(
                    text = stringResource(R.string.kisaan_ka_order_reject_hua),
                    style = textBold(textSizes.heading, COLOR_FFFFFF, textSizes.titleLineHeight)
                )
                // Only one of the two is shown. When the flag is true, errorMsg is not displayed
                // even if it holds text.
                if (uiState.value.isPaymentFailed) {
                    Text(
                        text = stringResource(id = R.string.payment_failed),
                        style = textBold(textSizes.heading, COLOR_FFFFFF, textSizes.titleLineHeight)
                    )
                } else {
                    // This renders an empty line when no rejection message was passed in the
                    // navigation arguments.
                    Text(
                        text = uiState.value.errorMsg,
                        style = textBold(textSizes.heading, COLOR_FFFFFF, textSizes.titleLineHeight)
                    )
                }
            }
        }
        Box(
            modifier = Modifier.weight(1f)
        ) {
            LottieJsonAnimation(R.raw.buzz_order_failure)
        }
    }
    // The back press is intercepted rather than handled by default navigation, and it goes to
    // exit, so the caller decides where to go.
    BackHandler {
        exit()
    }
}
