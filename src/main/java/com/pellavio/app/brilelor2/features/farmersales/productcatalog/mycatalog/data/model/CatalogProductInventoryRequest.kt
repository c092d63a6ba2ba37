/*
 * Holds an in-stock flag, an integer price and a reason, each null unless set; their JSON keys
 * come from the SerializedName annotations.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model

import com.google.gson.annotations.SerializedName

data class CatalogProductInventoryRequest(
    @SerializedName("is_hyperlocal_active") val isInStock: Boolean? = null,
    @SerializedName("price") val newPrice: Int? = null,
    @SerializedName("reason") val reason: String? = null,
)
