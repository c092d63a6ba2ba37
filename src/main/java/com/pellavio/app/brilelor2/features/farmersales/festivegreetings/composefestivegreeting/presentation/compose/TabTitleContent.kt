package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import com.pellavio.app.brilelor2.compose.ui.theme.AppColors
import com.pellavio.app.brilelor2.compose.ui.theme.appDimensions

@Composable
@OptIn(ExperimentalPagerApi::class)
private fun TabTitleContent(
    pagerState: PagerState,
    index: Int,
    title: String
) {
    // The selected title uses Color.g() and all others use AppColors.primary100, the color
    // animateTabColor gives the selected tab.
    val textStyle = if (pagerState.currentPage == index) {
        TextStyle(color = Color.g())
    } else {
        TextStyle(color = AppColors.primary100)
    }

    // maxLines = 1 keeps long titles on one line, and contentPadding applies equally on all sides.
    Text(
        text = title,
        modifier = Modifier.padding(
            horizontal = appDimensions().contentPadding,
            vertical = appDimensions().contentPadding
        ),
        maxLines = 1,
        style = textStyle
    )
}
