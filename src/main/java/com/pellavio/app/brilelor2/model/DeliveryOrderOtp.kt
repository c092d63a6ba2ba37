package com.pellavio.app.brilelor2.model

import gd.c_2

data class DeliveryOrderOtp(
    @c_2("delivery_otp")
    val otp: String,
    @c_2("mobile")
    val mobile: String?,
    @c_2("driver_name")
    val driverName: String,
    @c_2("vehicle_no")
    val vehicleNumber: String,
    @c_2("vehicle_type")
    val vehicleType: String,
    @c_2("created_at")
    val createdAt: Long,
    @c_2("trip_id")
    val tripId: Long,
    @c_2("product_details")
    val productsList: List<DeliveryProductDetails>,
) : TemplateData {
    override fun areItemsTheSame(templateData: TemplateData): Boolean {
        // Identity rests on otp alone, so entries sharing an OTP count as one item.
        return templateData is DeliveryOrderOtp && otp == templateData.otp
    }

    override fun areContentsTheSame(templateData: TemplateData): Boolean {
        // Always true: a matching item is never reported changed, even if other fields differ.
        return true
    }
}
