/*
 * Detail block of a print request: a reference number, the SavePrintData flag and the lines sent
 * as Data.
 */
package com.pellavio.app.brilelor2.features.pelnenix.model

import com.google.gson.annotations.SerializedName

data class PaxPrintingDetail(
    @SerializedName("PrintRefNo") val printRefNumber: String,
    @SerializedName("SavePrintData") val shouldSavePrintData: Boolean,
    @SerializedName("Data") val printLines: List<PrintLine>
)
