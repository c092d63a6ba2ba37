/*
 * Top-level print request shape: a Header block plus a Detail block holding the lines to print.
 */
package com.pellavio.app.brilelor2.features.pelnenix.model

import com.google.gson.annotations.SerializedName

data class PaxPrinterPayload(
    @SerializedName("Header") val header: PaxHeader,
    @SerializedName("Detail") val detail: PaxPrintingDetail
)
