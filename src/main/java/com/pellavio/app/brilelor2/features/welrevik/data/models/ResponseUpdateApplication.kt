/*
 * Holds the status string returned by an application update, possibly null.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseUpdateApplication(@Json(name = "status") val status: String?)
