/*
 * Groups a PAN card image file with the farmer's name, the userApplication id and the document
 * number; all four fields are non-null.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.File

@JsonClass(generateAdapter = true)
data class PanCardUploadRequest(
    @Json(name = "pan_card_image") val panCardImage: File,
    @Json(name = "farmer_name") val farmerName: String,
    @Json(name = "user_application") val userApplication: Int,
    @Json(name = "doc_number") val docNumber: String
)
