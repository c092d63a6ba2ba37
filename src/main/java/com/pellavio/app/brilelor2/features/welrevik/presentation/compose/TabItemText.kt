/*
 * Builds the label for one tab, styled by whether its index matches the pager's current page.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextOverflow
import com.google.accompanist.pager.PagerState
import com.pellavio.app.brilelor2.compose.ui.theme.neutral70Color
import com.pellavio.app.brilelor2.compose.ui.theme.primary100Color
import com.pellavio.app.brilelor2.compose.ui.theme.text16Sp
import com.pellavio.app.brilelor2.compose.ui.theme.textSemiBold16sp

/**
 * With current page 1, tab 1 gets semibold primary text and the other tabs plain neutral text;
 * long labels wrap to two lines and then end in an ellipsis.
 */
internal fun tabItemText(pagerState: PagerState, index: Int, item: String): @Composable () -> Unit = {
    Text(
        text = item,
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = if (pagerState.currentPage == index) textSemiBold16sp(primary100Color) else text16Sp(neutral70Color)
    )
}
