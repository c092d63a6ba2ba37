/*
 * Holds the JSON body for sending a product promotion to a list of phone numbers, with Gson
 * writing each property under the snake_case key named in its annotation.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.model

import com.google.gson.annotations.SerializedName

/**
 * Callers that omit channel get "SMS", and those that omit mediaUrl get an empty string.
 */
data class SendPromotionalMessageRequest(
    @SerializedName("product_name") val productName: String,
    @SerializedName("product_price") val productPrice: String,
    @SerializedName("product_description") val productDescription: String,
    @SerializedName("phone_numbers") val phoneNumbers: List<String>,
    @SerializedName("lang") val selectedLang: String,
    @SerializedName("campaign_filter_entity_id") val campaignFilterEntityId: String,
    @SerializedName("channel") val channel: String = "SMS",
    @SerializedName("media_url") val mediaUrl: String = "",
)
