/*
 * Holds one required key/value string pair, listed in ResponseFields.inputs.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseInput(
    @Json(name = "key")
    val key: String,
    @Json(name ="value")
    val value: String
)
