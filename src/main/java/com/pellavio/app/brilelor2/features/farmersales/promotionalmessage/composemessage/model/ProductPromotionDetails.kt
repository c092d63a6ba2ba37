/*
 * Gson model for promotion content: five language blocks plus SMS templates that differ by whether
 * price and description are included.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor for Gson, and absent keys
 * keep empty strings or Language().
 */
data class ProductPromotionDetails(

    @SerializedName("hi") val hi : Language = Language(),
    @SerializedName("en") val en : Language = Language(),
    @SerializedName("gu") val gu : Language = Language(),
    @SerializedName("mr") val mr : Language = Language(),
    @SerializedName("bn") val bn : Language = Language(),
    @SerializedName("default_sms") val defaultMessage : String = "",
    @SerializedName("sms_without_price") val messageWithProductName : String = "",
    @SerializedName("sms_with_price") val messageWithProductNameAndPrice : String = "",
    @SerializedName("sms_with_description") val messageWithProductNameAndDescription : String = "",
    @SerializedName("sms_with_price_description") val messageWithProductNameAndPriceDescription : String = ""

)
