/*
 * Gson request body for sending a festive greeting, serialising festival name, target phone
 * numbers and language under snake_case keys.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.data.model

import com.google.gson.annotations.SerializedName

data class SendFestiveGreetingMessageRequest(
    @SerializedName("festival_name")
    val festivalName: String,
    @SerializedName("phone_numbers")
    val phoneNumbers: List<String>,
    @SerializedName("festive_lang")
    val festiveLang: String
)
