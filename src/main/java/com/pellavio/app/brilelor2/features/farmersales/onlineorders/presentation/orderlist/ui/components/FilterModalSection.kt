/*
 * Places the status and time filter sheets together, each a FilterListModal with its own
 * visibility flag, map, selection and callbacks. Both sheets show at once if both flags are true.
 * The toggle callbacks serve as dismiss handlers, so dismissing flips the caller's flag rather
 * than clearing it.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.pellavio.app.brilelor2.R

@Composable
fun FilterModalSection(
    statusFilterModalVisible: Boolean,
    timeFilterModalVisible: Boolean,
    statusFilterMap: Map<Int, String>,
    timeFilterMap: Map<Int, String>,
    selectedStatusFilter: String?,
    selectedTimeFilter: String?,
    onSelectStatusFilter: (Int, String) -> Unit,
    onSelectTimeFilter: (Int, String) -> Unit,
    toggleStatusFilter: () -> Unit,
    toggleTimeFilter: () -> Unit
) {
    // The status sheet's titles and labels come from string resources.
    FilterListModal(
        isVisible = statusFilterModalVisible,
        title = stringResource(R.string.filter_by_status),
        filtersMap = statusFilterMap,
        onSelect = onSelectStatusFilter,
        selectedFilter = selectedStatusFilter,
        onDismiss = toggleStatusFilter
    )

    FilterListModal(
        isVisible = timeFilterModalVisible,
        title = stringResource(R.string.filter_by_time),
        filtersMap = timeFilterMap,
        onSelect = onSelectTimeFilter,
        selectedFilter = selectedTimeFilter,
        onDismiss = toggleTimeFilter
    )
}
