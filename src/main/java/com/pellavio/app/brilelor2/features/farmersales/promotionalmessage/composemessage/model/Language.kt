package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model

import gd.c_2

/**
 * Every template defaults to an empty string and none is nullable, so an absent entry reads as
 * empty text.
 */
data class Language(
    @c_2("default_sms")
    val defaultMessage: String = "",
    @c_2("sms_without_price")
    val messageWithProductName: String = "",
    @c_2("sms_with_price")
    val messageWithProductNameAndPrice: String = "",
    @c_2("sms_with_description")
    val messageWithProductNameAndDescription: String = "",
    @c_2("sms_with_price_description")
    val messageWithProductNameAndPriceDescription: String = "",
    @c_2("wapp_banner_text")
    val whatsAppBannerText: String = "",
    @c_2("campaign_filter_entity_text")
    val campaignFilterEntityText: String = "",
)
