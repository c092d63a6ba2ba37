/*
 * Pairs optional farmer display data with an optional overdue amount text.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

data class FarmerOverdueViewData(
    val farmerViewData: FarmerViewData?,
    val overdueAmount: String?,
)
