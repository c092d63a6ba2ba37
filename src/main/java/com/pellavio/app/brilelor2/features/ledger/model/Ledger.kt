/*
 * Holds the ledger payload that Gson maps from JSON: outstanding balance, data URLs and credit
 * details.
 */
package com.pellavio.app.brilelor2.features.ledger.model

import com.google.gson.annotations.SerializedName

data class Ledger(
    val outstanding: OutstandingNew,
    @SerializedName("data_urls") val dataUrls: List<DataUrl>,
    @SerializedName("credit_info") val creditInfo: CreditInfo
)
