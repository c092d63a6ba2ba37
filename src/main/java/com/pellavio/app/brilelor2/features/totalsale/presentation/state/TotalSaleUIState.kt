/*
 * Immutable snapshot of the total-sale screen: loading, PDF and modal flags, error text, filter
 * maps keyed by Int with selected keys and labels, optional date bounds and loaded sale data.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.state

import uitext.UiText

data class TotalSaleUIState(
    val isLoading: Boolean,
    val errorMessage: UiText,
    val categoryFilterMap: Map<Int, String>,
    val timeFilterMap: Map<Int, String>,
    val filterSelected: Int,
    val categorySelected: Int?,
    val fromDate: String?,
    val toDate: String?,
    val filterSelectedText: String,
    val categorySelectedText: String,
    val filterModalVisible: Boolean,
    val categoryModalVisible: Boolean,
    val isPdfDownloading: Boolean,
    val totalSaleData: TotalSaleStateData?
)
