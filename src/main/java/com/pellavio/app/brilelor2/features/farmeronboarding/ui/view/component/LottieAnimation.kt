/*
 * Plays a Lottie JSON animation from a raw resource in an endless loop, at the theme's animation
 * size.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.pellavio.app.brilelor2.compose.ui.theme.dimens

@Composable
fun LottieJsonAnimation(@DrawableRes drawable: Int) {
    // The composition loads asynchronously and is remembered across recompositions; it stays null
    // until loaded, so nothing is drawn at first.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.RawRes(
            drawable
        )
    )
    // IterateForever restarts playback each time it ends, with no stop condition here.
    LottieAnimation(
        composition = composition,
        modifier = Modifier.size(dimens().animationSize),
        iterations = LottieConstants.IterateForever
    )
}
