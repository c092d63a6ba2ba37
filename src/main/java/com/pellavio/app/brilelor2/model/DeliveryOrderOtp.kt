/*
 * Describes one delivery's OTP, driver, vehicle, trip and products as parsed from JSON, and
 * implements TemplateData's two comparison checks. Identity rests on the otp string alone.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.annotations.SerializedName

data class DeliveryOrderOtp(
    @SerializedName("delivery_otp")
    val otp: String,
    @SerializedName("mobile")
    val mobile: String?,
    @SerializedName("driver_name")
    val driverName: String,
    @SerializedName("vehicle_no")
    val vehicleNumber: String,
    @SerializedName("vehicle_type")
    val vehicleType: String,
    @SerializedName("created_at")
    val createdAt: Long,
    @SerializedName("trip_id")
    val tripId: Long,
    @SerializedName("product_details")
    val productsList: List<DeliveryProductDetails>,
) : TemplateData {
    /**
     * Two entries with the same otp but different drivers count as the same item with changed
     * contents. Any other TemplateData type never matches, even if it holds the same text.
     */
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        return templateData is DeliveryOrderOtp && otp == templateData.otp
    }

    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        // Contents match only when every field is equal.
        return this == templateData
    }
}
