/*
 * Holds an id, a name and an optional block, which may be absent from the JSON.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressResponse(
    @Json(name = "id") val id: Int,
    @Json(name = "name") val name: String,
    @Json(name = "block") val block: String? = null,
)
