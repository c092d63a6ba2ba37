/*
 * Keeps view-model state for the pending farmer list and converts it to the screen state through
 * toUiState.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

data class PendingFarmerListVMState(
    val isLoading: Boolean = false,
    val applicationId: String = "",
    val showToolTip: Boolean = true,
    val tabPosition: Int = 0
) {

    /**
     * Leaves out applicationId, and tabData keeps its default.
     */
    fun toUiState(): PendingFarmerListUIState {
        return PendingFarmerListUIState(
            isLoading = isLoading,
            showTooltip = showToolTip,
            tabPosition = tabPosition
        )
    }
}
