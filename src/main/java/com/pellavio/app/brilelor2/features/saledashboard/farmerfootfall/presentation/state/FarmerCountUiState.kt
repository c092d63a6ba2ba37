/*
 * Holds one immutable snapshot of farmer count state: loading flag, error text, filter options
 * keyed by Int, the selected filter and its text, an optional date range, and nullable result
 * rows.
 */
package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.presentation.state

import uitext.UiText

/**
 * As a data class, it is updated by copy() with changed fields, and two states with equal fields
 * compare equal.
 */
data class FarmerCountUiState(
    val isLoading:Boolean,
    val errorMessage: UiText,
    val timeFilterMap: Map<Int,String>,
    val filterSelected:Int,
    val fromDate:String?,
    val toDate: String?,
    val filterSelectedText:String,
    val filterModalVisible:Boolean,
    val farmerCountStateData:List<FarmerCountStateData>?
)
