/*
 * Holds an SMS template name, which takes its default when the JSON has no sms key.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class Templates(
    @Json(name = "sms") val sms: String = "pick_up_at_store_handshake_hi_v1"
)
