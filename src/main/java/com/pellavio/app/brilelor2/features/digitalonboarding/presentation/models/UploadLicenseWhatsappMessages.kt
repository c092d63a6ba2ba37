/*
 * Moshi model holding one message text per language, read from the JSON keys hi and en.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UploadLicenseWhatsappMessages(
    @Json(name = "hi") val hindi: String,
    @Json(name = "en") val english: String,
)
