/*
 * Renders the heading of the footfall list by passing the captured UI state and a total count to
 * displayFarmerFootFallHeadingContent.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.state.FarmerCountUiState

/**
 * totalCount comes in separately from viewState, and this class derives nothing from either.
 */
internal class ScreenGraphContentSummaryItem(
    private val viewState: FarmerCountUiState,
    private val totalCount: Int
) {
    @Composable
    fun renderSummary(scope: LazyItemScope, composer: Composer, changed: Int) =
        displayFarmerFootFallHeadingContent(viewState, totalCount)
}
