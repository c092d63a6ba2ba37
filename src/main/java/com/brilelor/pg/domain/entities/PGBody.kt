/*
 * Repayment request body with an optional amount and a non-null list of payer entries, serialized
 * by Moshi.
 */
package com.brilelor.pg.domain.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PGBody(
    @Json(name = "amount")
    val amount: Double?,
    @Json(name = "payer_info")
    val payerInfo: List<PayerInfo>
)
