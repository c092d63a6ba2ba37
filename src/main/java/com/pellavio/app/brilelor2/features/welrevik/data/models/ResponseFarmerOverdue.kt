/*
 * Models an overdue response: a required nested user and the overdue amount kept as text, with
 * JSON keys mapped to property names.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseFarmerOverdue(
    @Json(name = "user") val user: User,
    @Json(name = "overdue_amount") val overdueAmount: String
) {

    /**
     * id, full name and phone are required; the other three may be null.
     */
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id") val id: String,
        @Json(name = "full_name") val name: String,
        @Json(name = "phone_number") val phone: String,
        @Json(name = "father_name") val fatherName: String?,
        @Json(name = "get_photo_S3_path") val image: String?,
        @Json(name = "auth_Id") val authId: String?,
    )
}
