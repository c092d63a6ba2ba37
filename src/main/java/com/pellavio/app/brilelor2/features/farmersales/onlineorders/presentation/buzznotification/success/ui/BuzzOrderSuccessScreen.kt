/*
 * Draws a full-screen success-coloured column whose top area holds a heading and an optional
 * second line, and whose lower area plays an animation. It reads the view model's UI state, which
 * decides whether the second line appears. A system back press goes to the caller's exit lambda.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.success.ui

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.pellavio.app.brilelor2.RawResources
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.dimensions
import com.pellavio.app.brilelor2.compose.ui.theme.textBold
import com.pellavio.app.brilelor2.compose.ui.theme.textMedium14Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSizes
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component.LottieJsonAnimation
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.success.BuzzOrderSuccessViewModel

@Composable
fun BuzzOrderSuccessScreen(
    viewModel: BuzzOrderSuccessViewModel,
    exit: () -> Unit
) {
    // collectAsState starts from the StateFlow's current value, so the first frame already has a
    // valid state, and it recomposes on each new value.
    val uiState by viewModel.uiState.collectAsState()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(AppColors.getColorSuccess()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The weights are shared within the outer column: 0.7 against 1 gives this box about
        // 0.7/1.7, roughly 41% of the height. The animation box below gets about 59%.
        Box(
            modifier = Modifier.weight(0.7f),
            contentAlignment = Alignment.Center
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(dimensions().itemSpacing()),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Text(
                    text = stringResource(AppStringResources.kisaan_ka_order_accept_hua),
                    style = textBold(textSizes.heading, AppColors.getColorWhite(), textSizes.titleLineHeight),
                    textAlign = TextAlign.Center,
                )

                // The second line shows only while isSoCreated is true. A change of the flag
                // animates it in or out instead of toggling it at once.
                AnimatedVisibility(
                    visible = uiState.isSoCreated,
                    content = {
                        Text(
                            text = stringResource(AppStringResources.sales_order_created),
                            style = textMedium14Sp(color = AppColors.getColorWhite()),
                        )
                    }
                )
            }
        }
        Box(
            modifier = Modifier.weight(1f)
        ) {
            LottieJsonAnimation(drawable = RawResources.autopay_success)
        }
    }

    // While this screen is composed, the system back press calls exit instead of the default back
    // handling, so the caller decides where back leads.
    BackHandler {
        exit()
    }
}
