/*
 * Holds a user record read from JSON. auth_id, full_name, id and phone_number are required, while
 * email and photo_s3_path may be absent or null.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RepaymentUser(
    @Json(name = "auth_id")
    val authId: String,
    @Json(name = "email")
    val email: String?,
    @Json(name = "full_name")
    val fullName: String,
    @Json(name = "id")
    val id: Int,
    @Json(name = "phone_number")
    val phoneNumber: String,
    @Json(name = "photo_s3_path")
    val photoS3Path: String?
)
