/*
 * Holds one delivery trip's details as an immutable value, with every field non-null and startTime
 * kept as a Double.
 */
package com.pellavio.app.brilelor2.features.orderhistory.domain.entities

data class DeliveryOtpEntity(val tripId: String, val otp: String, val vehicleNumber: String, val driverNumber: String,
                             val driverName: String, val vehicleType: String, val startTime: Double)
