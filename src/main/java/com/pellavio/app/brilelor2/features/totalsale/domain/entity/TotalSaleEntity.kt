/*
 * Top-level total-sale result wrapping the sales data, which may be absent.
 */
package com.pellavio.app.brilelor2.features.totalsale.domain.entity

data class TotalSaleEntity(
    val totalSaleData: TotalSaleDataEntity?
)
