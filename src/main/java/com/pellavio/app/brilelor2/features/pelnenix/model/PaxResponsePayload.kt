/*
 * Whole reply as parsed by the handler; Detail is declared nullable, so readers must handle a
 * reply without one.
 */
package com.pellavio.app.brilelor2.features.pelnenix.model

import com.google.gson.annotations.SerializedName

data class PaxResponsePayload(
    @SerializedName("Header") val header: PaxHeader,
    @SerializedName("Response") val response: PaxResponse,
    @SerializedName("Detail") val detail: PaxResponseDetail?
)
