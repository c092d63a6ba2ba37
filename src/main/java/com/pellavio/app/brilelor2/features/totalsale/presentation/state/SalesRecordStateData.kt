/*
 * One sales row: raw and display date plus online and shop amounts, each nullable.
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.state

data class SalesRecordStateData(
    val date: String?,
    val dateDisplay: String?,
    val onlineSale: Double?,
    val shopSale: Double?
)
