/*
 * Holds one dated sales point with nullable online and shop amounts.
 */
package com.pellavio.app.brilelor2.features.totalsale.domain.entity

data class SalesRecordEntity(
    val date: String?,
    val dateDisplay: String?,
    val onlineSale: Double?,
    val shopSale: Double?
)
