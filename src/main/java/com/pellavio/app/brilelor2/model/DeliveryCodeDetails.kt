/*
 * Reads the delivery_code_details JSON array into a list of DeliveryOrderOtp entries.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class DeliveryCodeDetails(
    @SerializedName("delivery_code_details")
    val deliveryCodeDetails: List<DeliveryOrderOtp>,
)
