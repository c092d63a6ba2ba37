/*
 * Request body holding one optional image string, sent as pan_card_image.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PanOCRRequest(
    @Json(name = "pan_card_image") val panFront: String?,
)
