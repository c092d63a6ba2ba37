/*
 * Response block of a reply; the handler treats responseCode 0 as success and any other value as
 * failure.
 */
package com.pellavio.app.brilelor2.features.pelnenix.model

import com.google.gson.annotations.SerializedName

data class PaxResponse(
    @SerializedName("ResponseCode") val responseCode: Int,
    @SerializedName("ResponseMsg") val responseMessage: String
)
