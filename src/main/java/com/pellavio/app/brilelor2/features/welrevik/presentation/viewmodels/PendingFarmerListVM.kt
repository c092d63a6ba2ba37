/*
 * Holds state for the pending farmer list screen: the tab position taken from saved state and
 * whether to show the tooltip on a first visit, exposed as uiState. It also forwards search clicks
 * to analytics.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.IntegerUtils
import com.pellavio.app.brilelor2.features.welrevik.presentation.analytics.DCAuthAnalytics
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.PendingFarmerListVMState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.ui.contract.AppPreferences

class PendingFarmerListVM(
    private val analytics: DCAuthAnalytics,
    localStore: AppPreferences,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * The "tab_position" entry may be absent, so it is read as a nullable Int before IntegerUtils
     * converts it.
     */
    private val tabPosition: Int = IntegerUtils.intOrZero(savedStateHandle.get<Int?>("tab_position"))

    /**
     * Property initializers run before init, so showToolTip reads the stored flag before init
     * sets it to true.
     */
    private val viewModelState = MutableStateFlow(
        PendingFarmerListVMState(
            showToolTip = !localStore.isOnboarded(),
            tabPosition = tabPosition,
        )
    )

    /**
     * Seeded with the current state mapped through toUiState, so collectors get a value at once,
     * and WhileSubscribed stops the mapping while nobody collects.
     */
    val uiState = viewModelState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), viewModelState.value.toUiState())

    init {
        // Mark onboarding as seen so it is not shown again
        localStore.setOnboarded(true)
    }

    fun onSearchClicked() {
        analytics.trackSearchButtonClick()
    }

}
