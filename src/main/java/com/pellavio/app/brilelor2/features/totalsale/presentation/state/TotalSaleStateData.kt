/*
 * Wraps a nullable total-sale record; TotalSaleUIState holds this as its data.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.state

data class TotalSaleStateData(
    val totalSaleData: TotalSaleRecordStateData?
)
