package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/** ```
 * class RequestFcmToken(
 * @Json(name = "token") val token: String
 * )
 * ```
 */
@JsonClass(generateAdapter = true)
data class RequestFcmToken(@Json(name = "token") val token: String)
