/*
 * Holds configuration values that Gson reads from JSON, mapping each snake_case key named in
 * @SerializedName onto its camelCase property.
 */
package com.pellavio.app.brilelor2.features.home.data.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key missing from the payload leaves that property null.
 */
data class AppConfigData(
    @SerializedName("fertilizer_subcategory")
    val fertilizerSubcategory: List<String>?,
    @SerializedName("min_order_amount")
    val minOrderAmount: Float?,
    @SerializedName("regular_order_eta_days")
    val regularOrderEtaDays: Int?,

    @SerializedName("delivery_fee_waive_off_cart_value")
    val deliveryFeeWaiveOffCartValue: Float?,

    @SerializedName("delivery_fee_cart_value_waive_off_labels")
    val dfWaveOffLabels: List<String>?

)
