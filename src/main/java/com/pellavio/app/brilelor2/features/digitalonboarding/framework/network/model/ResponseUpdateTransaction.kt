/*
 * Moshi-mapped response body carrying one nullable transaction state string.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseUpdateTransaction(
    @Json(name ="state")
    val state: String?) {
}
