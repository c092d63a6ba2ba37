/*
 * Wraps an Error under the "error" JSON key, defaulting to an Error with an empty message.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @SerializedName("error")
    val error: Error = Error()
)
