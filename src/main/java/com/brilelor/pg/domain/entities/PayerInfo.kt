/*
 * One payer entry, with a nullable integer payer and a nullable amount, mapped to JSON by Moshi.
 */
package com.brilelor.pg.domain.entities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayerInfo(
    @Json(name = "payer")
    val payer: Int?,
    @Json(name = "amount")
    val amount: Double?
)
