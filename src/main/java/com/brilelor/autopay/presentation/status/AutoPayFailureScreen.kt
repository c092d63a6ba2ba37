/*
 * Shows the outcome screen for a failed or expired AutoPay request, driven by the state flow of a
 * Hilt-provided AutoPayStatusVM. The screen first shows a full-screen Lottie animation. When the
 * state's isAnimating turns true, that animation slides up and away and a details container with a
 * Retry button slides in from below. Both the animation and its background colour depend on
 * isRequestExpired. Pressing Retry hands the state's upiId to the navigation callback supplied by
 * the caller.
 */
package com.brilelor.autopay.presentation.status

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brilelor.autopay.R
import com.brilelor.autopay.presentation.common.uicomponent.ButtonSolid
import com.brilelor.autopay.presentation.common.uicomponent.CommonContainer
import com.brilelor.autopay.presentation.status.components.FailureScreenContent
import com.brilelor.autopay.presentation.utils.resources.AppColors
import com.brilelor.autopay.presentation.utils.resources.requestExpires

@Composable
internal fun AutoPayFailureScreen(
    navigateToSetupScreen: (String) -> Unit,
) {

    // hiltViewModel returns the instance scoped to the nearest ViewModelStoreOwner, so it keeps
    // its state across recompositions and configuration changes.
    val viewModel: AutoPayStatusVM = hiltViewModel()
    // collectAsState recomposes this function on every new state emitted by the view model, which
    // is what switches the two AnimatedVisibility blocks below.
    val uiState by viewModel.uiStateFlow.collectAsState()
    // remember keeps one SnackbarHostState across recompositions; it is handed to the container's
    // snackbarHost slot.
    val snackbarHostState = remember { SnackbarHostState() }

    // The two AnimatedVisibility blocks use opposite values of isAnimating, so exactly one is
    // visible at a time. This one slides out upward by its full height.
    AnimatedVisibility(
        visible = !uiState.isAnimating,
        exit = slideOutVertically(
            targetOffsetY = { fullHeight -> -fullHeight }),
        content = {
            WidgetAnimation(isRequestExpired = uiState.isRequestExpired)
        }
    )

    // Enters from below by its full height, so it appears to follow the animation panel as that
    // panel leaves upward.
    AnimatedVisibility(
        visible = uiState.isAnimating,
        enter = slideInVertically(
            initialOffsetY = { fullHeight -> fullHeight }
        ),
        content = {
            CommonContainer(
                modifier = Modifier.background(AppColors.screenBackground),
                bottomBar = {
                    RetryBtn(
                        onRetryPress = {
                            navigateToSetupScreen(uiState.upiId)
                        }
                    )
                },
                snackbarHost = {
                    SnackbarHost(hostState = snackbarHostState)
                },
                showTopBar = false,
                content = {
                    FailureScreenContent(uiState)
                }
            )
        },

    )
}

@Composable
private fun RetryBtn(onRetryPress: () -> Unit
) {
    // The background is applied before the padding, so the white fill covers the whole card while
    // the 16dp horizontal and 8dp vertical padding insets the button.
    Card(
        modifier = Modifier
            .background(
                color = Color.White
            )
            .padding(horizontal = 16.dp, 8.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        ButtonSolid(
            text = stringResource(id = R.string.retry),
            onClick = onRetryPress,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun WidgetAnimation(isRequestExpired: Boolean) {

    // The composition loads asynchronously and is null until ready, so the animation draws nothing
    // at first; a change in isRequestExpired gives a different spec and starts a new load.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            if (isRequestExpired) R.raw.autopay_expired else R.raw.autopay_failure
        )
    )

    // The full-screen Box uses a background colour that matches whichever animation was chosen.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(
                if (isRequestExpired) AppColors.requestExpires else AppColors.orangeEE5000
            )
    ) {

        // iterations = 1 plays the animation once and then stops.
        LottieAnimation(
            modifier = Modifier
                .size(120.dp)
                .align(
                    Alignment
                        .Center
                ),
            composition = composition,
            iterations = 1
        )
    }
}
