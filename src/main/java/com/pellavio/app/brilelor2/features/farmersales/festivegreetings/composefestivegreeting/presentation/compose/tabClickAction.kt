package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation.compose

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalPagerApi::class)
private fun tabClickAction(
    coroutineScope: CoroutineScope,
    onTabSelected: (Int, Int) -> Unit,
    pagerState: PagerState,
    index: Int
) : () -> Unit {
    // Returns a handler instead of acting now. Each invocation launches a new coroutine in
    // coroutineScope, so repeated taps each call scrollToTab.
    return {
        coroutineScope.launch {
            scrollToTab(
                onTabSelected = onTabSelected,
                pagerState = pagerState,
                index = index
            )
        }
    }
}
