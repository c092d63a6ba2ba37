/*
 * Gson maps a paged payments response: the results array becomes posPayments, and either page URL
 * may be null.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class FarmerPosPaymentsResponse(
    @SerializedName("results")
    val posPayments: List<FarmerPosPayment>,
    @SerializedName("next")
    val nextPageUrl: String? = null,
    @SerializedName("previous")
    val previousPageUrl: String? = null,
)
