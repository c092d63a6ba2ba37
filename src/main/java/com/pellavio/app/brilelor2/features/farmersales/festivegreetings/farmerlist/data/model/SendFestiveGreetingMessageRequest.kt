package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.data.model

import gd.c_2

/**
 * One request sends one festival greeting, in one language, to every listed number.
 */
data class SendFestiveGreetingMessageRequest(
    @c_2("festival_name")
    val festivalName: String,
    @c_2("phone_numbers")
    val phoneNumbers: List<String>,
    @c_2("festive_lang")
    val festiveLang: String
)
