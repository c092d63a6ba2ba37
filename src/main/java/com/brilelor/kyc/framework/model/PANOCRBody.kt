/*
 * Moshi request body carrying an optional PAN card image string, keyed pan_card_image.
 */
package com.brilelor.kyc.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PANOCRBody(

    @param:Json(name = "pan_card_image")
    val panCardImage: String?
)
