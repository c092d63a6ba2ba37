/*
 * Gson maps one page of FarmerTransaction items from results, plus next and previous page URLs,
 * which may be null.
 */
package com.pellavio.app.brilelor2.features.farmersales.model

import com.google.gson.annotations.SerializedName

data class FarmerTransactionsResponse(

    @SerializedName("results")
    val transactions: List<FarmerTransaction>,

    @SerializedName("next")
    val nextPageUrl: String? = null,

    @SerializedName("previous")
    val previousPageUrl: String? = null
)
