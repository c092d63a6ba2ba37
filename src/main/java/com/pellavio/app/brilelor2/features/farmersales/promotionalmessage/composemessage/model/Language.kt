/*
 * Holds SMS text variants with and without price or description, a WhatsApp banner text and a
 * campaign filter entity text, each read by Gson from its own JSON key.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson can call, and any
 * key missing from the JSON leaves its field as the empty string.
 */
data class Language(
    @SerializedName("default_sms")
    val defaultMessage: String = "",
    @SerializedName("sms_without_price")
    val messageWithProductName: String = "",
    @SerializedName("sms_with_price")
    val messageWithProductNameAndPrice: String = "",
    @SerializedName("sms_with_description")
    val messageWithProductNameAndDescription: String = "",
    @SerializedName("sms_with_price_description")
    val messageWithProductNameAndPriceDescription: String = "",
    @SerializedName("wapp_banner_text")
    val whatsAppBannerText: String = "",
    @SerializedName("campaign_filter_entity_text")
    val campaignFilterEntityText: String = "",
)
