/*
 * Moshi-parsed value record that pairs an optional name with an optional nested ResponseAttribute.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseAttributeValue(

    @Json(name = "name")
    val name: String?,

    @Json(name = "attribute")
    val attribute: ResponseAttribute?
)
