/*
 * Draws the line graph for a lazy-list item from the captured UI state, coloured with the theme's
 * graph colour.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.pellavio.app.brilelor2.compose.ui.theme.appTheme
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.state.FarmerCountUiState

internal class ScreenGraphContentGraphItem(
    private val viewState: FarmerCountUiState
) {
    @Composable
    fun renderGraphList(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When farmerCountStateData is null, nothing is drawn.
        viewState.farmerCountStateData?.let {
            displayLineGraph(data = it, color = appTheme().graphColor)
        }
    }
}
