/*
 * Response model mapping the JSON keys fullName and panNumber onto name and panNo, both optional.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PanOcrResponse(
    @Json(name = "fullName") val name: String?,
    @Json(name = "panNumber") val panNo: String?,
)
