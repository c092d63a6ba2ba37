package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.spring
import androidx.compose.ui.graphics.Color
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors

/**
 * Suspends until the spring settles. A later animateTo on the same Animatable cancels this one, so
 * rapid page changes retarget the color instead of queueing.
 */
@OptIn(ExperimentalPagerApi::class)
private suspend fun animateTabColor(
    color: Animatable<Color, AnimationVector4D>,
    pagerState: PagerState,
    index: Int
) {
    val targetColor = if (pagerState.currentPage == index) {
        AppColors.primary100
    } else {
        Color.e()
    }

    color.animateTo(
        targetValue = targetColor,
        animationSpec = spring(stiffness = 200f)
    )
}
