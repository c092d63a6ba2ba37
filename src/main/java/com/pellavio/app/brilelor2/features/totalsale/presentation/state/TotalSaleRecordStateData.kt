/*
 * Groups the sales rows with one overall total; either may be null.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.state

data class TotalSaleRecordStateData(
    val salesRecord: List<SalesRecordStateData>?,
    val totalSaleAmount: Double?
)
