/*
 * Holds one filter entity read by Gson from the id, entity_name and popularity keys, where the
 * last two may be null.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.model

import com.google.gson.annotations.SerializedName

data class FilterParam(
    @SerializedName("id") val id: String,
    @SerializedName("entity_name") val displayName: String?,
    @SerializedName("popularity") val popularity: String?,
)
