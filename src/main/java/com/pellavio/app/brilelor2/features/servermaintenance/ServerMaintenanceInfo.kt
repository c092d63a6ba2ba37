/*
 * Holds the maintenance settings read from JSON. Every field is nullable, and the key "show" maps
 * to isUnderMaintenance.
 */
package com.pellavio.app.brilelor2.features.servermaintenance

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ServerMaintenanceInfo(
    @Json(name = "show")
    val isUnderMaintenance: Boolean?,
    @Json(name = "fromVersionCode")
    val fromVersionCode: Int?,
    @Json(name = "toVersionCode")
    val toVersionCode: Int?
)
