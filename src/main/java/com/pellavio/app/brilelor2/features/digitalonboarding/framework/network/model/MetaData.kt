/*
 * Holds one key paired with a value of any JSON type, or null, for Moshi serialization.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetaData(
    @Json(name = "key") val key: String,
    @Json(name = "value") val value: Any?,
)
