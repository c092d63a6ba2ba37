/*
 * The body of the "data" object: a nullable list of sales records and a nullable total amount.
 */
package com.pellavio.app.brilelor2.features.totalsale.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TotalSaleDataDTO(
    @Json(name = "sales_record")
    val salesRecord: List<SalesRecordDTO>?,
    @Json(name = "total_sale_amount")
    val totalSaleAmount: Double?
)
