package com.pellavio.app.brilelor2.features.home.data.model

import gd.c_2

/**
 * Every field is nullable and has no default, so consumers must handle each setting being absent.
 */
data class AppConfigData(
    @c_2("fertilizer_subcategory")
    val fertilizerSubcategory: List<String>?,
    @c_2("min_order_amount")
    val minOrderAmount: Float?,
    @c_2("regular_order_eta_days")
    val regularOrderEtaDays: Int?,

    @c_2("delivery_fee_waive_off_cart_value")
    val deliveryFeeWaiveOffCartValue: Float?,

    @c_2("delivery_fee_cart_value_waive_off_labels")
    val dfWaveOffLabels: List<String>?

)
