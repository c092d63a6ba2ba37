/*
 * Moshi request body carrying a required PAN number under the key pan_number.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PanCKycBody(

    @param:Json(name = "pan_number")
    val panNumber: String
)
