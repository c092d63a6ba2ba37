/*
 * Wraps the trip_list array of delivery trips; the list itself is required and non-null.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDeliveryOtpList(
    @Json(name = "trip_list") val tripList: List<ResponseDeliveryOtp>
)
