/*
 * Holds one AutoPay mandate entry: required created_at, id, meta_data, selected and status, plus
 * expiry_at, which may be JSON null.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AutoPayMandate(
    @Json(name = "created_at") val createdAt: String,
    @Json(name = "id") val id: Int,
    @Json(name = "meta_data") val metaData: UpiMetaData,
    @Json(name = "selected") val selected: Boolean,
    @Json(name = "status") val status: String,
    @Json(name = "expiry_at") val expiryAt: String?,
)
