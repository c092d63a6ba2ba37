/*
 * Holds one optional name, read from a JSON key also called name.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseAttribute(
    @Json(name = "name")
    val name: String?,
)
