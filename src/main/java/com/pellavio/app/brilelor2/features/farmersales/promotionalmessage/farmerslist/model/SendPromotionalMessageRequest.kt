package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.model

import gd.c_2

/**
 * Channel defaults to "SMS" when the caller omits it; every listed phone number receives the same
 * product text and language.
 */
data class SendPromotionalMessageRequest(
    @c_2("product_name") val productName: String,
    @c_2("product_price") val productPrice: String,
    @c_2("product_description") val productDescription: String,
    @c_2("phone_numbers") val phoneNumbers: List<String>,
    @c_2("lang") val selectedLang: String,
    @c_2("campaign_filter_entity_id") val campaignFilterEntityId: String,
    @c_2("channel") val channel: String = "SMS",
    @c_2("media_url") val mediaUrl: String = "",
)
