/*
 * Creates a tab click handler that records the page being left, then animates the pager to the
 * tapped tab inside the supplied coroutine scope.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun tabSelectAction(
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    index: Int,
    lastSelectedIndexDelegate: MutableState<Int>,
): () -> Unit = {
    coroutineScope.launch {
        var lastSelectedIndex by lastSelectedIndexDelegate
        // Read before scrolling, so it still holds the previous page.
        lastSelectedIndex = pagerState.currentPage
        pagerState.animateScrollToPage(index)
    }
}
