/*
 * Holds the id of a created ticket, read from the required id key.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseTicketCreated(
    @Json(name = "id")
    val Id: String,
)
