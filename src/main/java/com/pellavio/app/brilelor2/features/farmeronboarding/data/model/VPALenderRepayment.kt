/*
 * Describes one repayment record read from JSON. It has a required id, transaction id, reference
 * id, Double amount and source identifier, plus an optional pspApp and status. id and status are
 * var, so both can change after parsing.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VPALenderRepayment(
    @Json(name = "id") var id: Long,
    @Json(name = "transaction_id") val transactionId: String,
    @Json(name = "transaction_ref_id") val transactionRefId: String,
    @Json(name = "amount") val amount: Double,
    @Json(name = "source_identifier_id") val sourceIdentifierId: String,
    @Json(name = "psp_app") val pspApp: String?,
    @Json(name = "status") var status: String?,
)
