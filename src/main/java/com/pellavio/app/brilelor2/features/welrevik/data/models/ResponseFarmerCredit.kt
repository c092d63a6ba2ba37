/*
 * Describes the JSON body that pairs a farmer's user record with credit figures. @Json maps each
 * Kotlin property to its snake_case key. The nested User and CreditDetails types are parsed by
 * their own adapters, which throw when a non-null property is missing or null.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseFarmerCredit(
    @Json(name = "user")
    val user: User,
    @Json(name = "credit_details")
    val creditDetails: CreditDetails,
) {
    @JsonClass(generateAdapter = true)
    data class User(
        @Json(name = "id")
        val id: String,
        @Json(name = "get_photo_S3_path")
        val image: String?,
        @Json(name = "full_name")
        val name: String,
        @Json(name = "phone_number")
        val phone: String,
        @Json(name = "father_name")
        val fatherName: String?,
        @Json(name = "auth_id")
        val authId: String,
        @Json(name = "village")
        val village: String?,
    )

    /**
     * Amounts and status arrive as strings, not numbers, and only outstandingAmount must be
     * present.
     */
    @JsonClass(generateAdapter = true)
    data class CreditDetails(
        @Json(name = "available_credit_amount")
        val availableCreditAmount: String?,
        @Json(name = "outstanding_amount")
        val outstandingAmount: String,
        @Json(name = "sales_on_credit")
        val salesOnCredit: String?,
        @Json(name = "status")
        val status: String?,
    )
}
