/*
 * Holds what the pending farmer list screen shows. By default, tabData lists the pending, approved
 * and rejected label resource ids in that order.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

import com.pellavio.app.brilelor2.AppStringResources

data class PendingFarmerListUIState(
    val isLoading: Boolean,
    val showTooltip: Boolean,
    val tabPosition: Int,
    val tabData: List<Int> = listOf(
        AppStringResources.pending_tab,
        AppStringResources.approved_tab,
        AppStringResources.rejected_tab
    )
)
