/*
 * Moshi model mapping the show, accepted and amount_approved JSON fields; only accepted may be
 * null or absent.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AvailCredit(
    @Json(name = "show")
    val show: Boolean,
    @Json(name = "accepted")
    val isAccepted: Boolean?,
    @Json(name = "amount_approved")
    val amountApproved: String,
)
