/*
 * Moshi model that reads the JSON "results" array into a non-null farmerLoans list.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TransactionCreditDetailsResponse(
    @Json(name = "results") val farmerLoans: List<FarmerLoan>
)
