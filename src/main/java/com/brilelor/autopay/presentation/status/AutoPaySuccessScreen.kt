/*
 * Shows a one-shot success animation for an auto-pay result, then replaces it with the status
 * content and a back button. Both views depend on one flag, uiState.isAnimating, from
 * AutoPayStatusVM: while the flag is false only the animation is visible, and once it is true the
 * animation slides up and the content slides in from below.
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
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.brilelor.autopay.presentation.common.uicomponent.ButtonSolid
import com.brilelor.autopay.presentation.common.uicomponent.CommonContainer
import com.brilelor.autopay.presentation.status.components.SuccessScreenContent
import com.brilelor.autopay.presentation.utils.resources.AppColors
import com.pellavio.app.brilelor2.RawResources
import com.pellavio.app.brilelor2.AppStringResources

@Composable
fun AutoPaySuccessScreen(
    onBackPress: () -> Unit
) {
    // hiltViewModel supplies the view model; collectAsState recomposes this screen on every new
    // uiState emission.
    val viewModel: AutoPayStatusVM = hiltViewModel()
    val uiState by viewModel.uiStateFlow.collectAsState()

    // The success animation is shown until the flag is set, then the content slides in from below
    AnimatedVisibility(
        visible = !uiState.isAnimating,
        exit = slideOutVertically(targetOffsetY = { -it })
    ) {
        // When the flag turns true, this slides out upward by its own full height (targetOffsetY =
        // -it).
        WidgetAnimation()
    }

    // This block is a sibling of the one above and uses the opposite condition, so both can be
    // drawn briefly while the transitions run.
    AnimatedVisibility(
        visible = uiState.isAnimating,
        enter = slideInVertically(initialOffsetY = { it })
    ) {
        CommonContainer(
            bottomBar = { BackToCreditBtn(onBackPress) },
            modifier = Modifier.background(AppColors.background),
            showTopBar = false
        ) {
            // The full uiState is passed down, not only the fields the content needs.
            SuccessScreenContent(uiState)
        }
    }
}

@Composable
private fun BackToCreditBtn(onBackPress: () -> Unit) {
    // The background is applied before the padding, so the white fill also covers the 16dp and 8dp
    // margins around the card.
    Card(
        modifier = Modifier
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 8.dp),
        elevation = CardDefaults.elevatedCardElevation(
            defaultElevation = 8.dp
        )
    ) {
        // The click goes straight to the caller's callback; the view model is not involved.
        ButtonSolid(
            stringResource(id = AppStringResources.back_credit),
            onClick = onBackPress,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

@Composable
private fun WidgetAnimation() {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(RawResources.autopay_success))
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight()
            .background(AppColors.surface)
    ) {
        // The composition is null until the raw resource loads, and iterations = 1 plays it once
        // and holds the last frame. Switching to the content is driven by uiState, not by this
        // playback.
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .size(120.dp)
                .align(Alignment.Center),
            iterations = 1
        )
    }
}
