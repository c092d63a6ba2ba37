package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation.compose

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState

@OptIn(ExperimentalPagerApi::class)
private suspend fun scrollToTab(
    onTabSelected: (Int, Int) -> Unit,
    pagerState: PagerState,
    index: Int
) {
    // Tab options are reported 1-based: previous option, then the current page's option
    onTabSelected(prevTabOption, pagerState.currentPage + 1)
    // Must run after the callback, which has to receive the old option before it is overwritten
    // with the current page's.
    prevTabOption = pagerState.currentPage + 1
    pagerState.i(index)
}
