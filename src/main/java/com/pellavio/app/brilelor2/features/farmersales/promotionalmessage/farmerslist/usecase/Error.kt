/*
 * Holds the text of a "message" JSON field, defaulting to an empty string.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase

import com.google.gson.annotations.SerializedName

data class Error(
    @SerializedName("message")
    val message: String = ""
)
