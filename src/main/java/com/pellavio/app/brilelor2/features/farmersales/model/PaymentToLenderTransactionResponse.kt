/*
 * Holds one page of lender-payment transactions read from "results", plus next and previous page
 * URLs that default to null.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentToLenderTransactionResponse(
    @Json(name = "results") val transactions: List<PaymentToLenderTransaction>,
    @Json(name = "next") val nextPageUrl: String? = null,
    @Json(name = "previous") val previousPageUrl: String? = null,
)
