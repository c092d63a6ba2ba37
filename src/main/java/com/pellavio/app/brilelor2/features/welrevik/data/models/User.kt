/*
 * Holds one user record read from JSON by Moshi, with snake_case keys mapped to properties.
 * fullName, id and applicationId are required, and the other four values may be null.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class User(
    @Json(name = "block")
    val block: String?,
    @Json(name = "full_name")
    val fullName: String,
    @Json(name = "get_photo_S3_path")
    val farmerProfilePic: String?,
    @Json(name = "id")
    val id: String,
    @Json(name = "phone_number")
    val phoneNumber: String?,
    @Json(name = "village")
    val village: String?,
    @Json(name = "application_id")
    val applicationId: String,
)
