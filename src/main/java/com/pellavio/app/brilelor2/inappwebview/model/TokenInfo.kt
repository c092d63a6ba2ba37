/*
 * Holds a token response with every field typed as a string and mapped from snake_case JSON names;
 * @JsonClass asks Moshi to generate its adapter.
 */
package com.pellavio.app.brilelor2.inappwebview.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class TokenInfo(
    @Json(name = "access_token") val accessToken: String,
    @Json(name = "expires_in") val expiresIn: String,
    @Json(name = "id_token") val idToken: String,
    @Json(name = "refresh_expires_in") val refreshExpiresIn: String,
    @Json(name = "refresh_token") val refreshToken: String
)
