/*
 * Holds the view model and UI state so that the filter row of a lazy list can be drawn later by
 * passing both to displayFilterContent.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.view

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.state.FarmerCountUiState
import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.viewmodel.FarmerCountViewModel

internal class ScreenGraphContentFilterItem(
    private val viewModel: FarmerCountViewModel,
    private val viewState: FarmerCountUiState
) {
    /**
     * Draws with the viewModel and viewState captured at construction, so a new state needs a new
     * instance.
     */
    @Composable
    fun renderContent(scope: LazyItemScope, composer: Composer, changed: Int) =
        displayFilterContent(viewModel, viewState)
}
