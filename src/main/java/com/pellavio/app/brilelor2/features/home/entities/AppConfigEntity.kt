/*
 * Holds ordering and delivery-fee configuration values, and every field is nullable, so callers
 * must handle missing values.
 */
package com.pellavio.app.brilelor2.features.home.entities

data class AppConfigEntity(
    val fertilizerSubcategory: List<String>?,
    val minOrderAmount: Float?,
    val regularOrderEtaDays: Int?,
    val deliveryFeeWaiveOffCartValue: Float?,
    val dfWaveOffLabels: List<String>?
)
