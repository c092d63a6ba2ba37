/*
 * Moshi model of a reply with a nullable message and a nullable value under the JSON key hashcode,
 * read and written by ResponseOrderPickupOtpJsonAdapter.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseOrderPickupOtp(

    @Json(name = "message")
    val message: String?,
    @Json(name = "hashcode")
    val hashCode: String?
)
