/*
 * Holds the location part of a KYC record: four AddressResponse levels plus "pin_code", exposed as
 * zip. Every property is nullable and defaults to null, so any key may be absent.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class KYCLocationResponse(

    @Json(name = "state")
    val state: AddressResponse? = null,
    @Json(name = "district")
    val district: AddressResponse? = null,
    @Json(name = "block")
    val block: AddressResponse? = null,
    @Json(name = "village")
    val village: AddressResponse? = null,
    @Json(name = "pin_code")
    val zip: String? = null,
)
