/*
 * Pairs a nullable list of sales records with a nullable total.
 */
package com.pellavio.app.brilelor2.features.totalsale.domain.entity

data class TotalSaleDataEntity(
    val salesRecord: List<SalesRecordEntity>?,
    val totalSaleAmount: Double?
)
