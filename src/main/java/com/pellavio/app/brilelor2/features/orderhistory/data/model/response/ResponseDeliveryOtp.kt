/*
 * Holds one delivery trip's details as read from JSON; otp is the only nullable property, so every
 * other key must be present and non-null for its adapter to succeed.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.model.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseDeliveryOtp(
    @Json(name = "trip_id") val tripId: String,
    @Json(name = "otp") val otp: String?,
    @Json(name = "vehicle_no") val vehicleNumber: String,
    @Json(name = "driver_no") val driverNumber: String,
    @Json(name = "driver_name") val driverName: String,
    @Json(name = "vehicle_type") val vehicleType: String,
    @Json(name = "trip_start_time") val startTime: Double
)
