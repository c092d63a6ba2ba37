/*
 * Carries the JSON url (as preSignedUrl) and key values; both are optional and null when missing.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ResponseAwsData (
    @Json(name = "url") val preSignedUrl: String?,
    @Json(name = "key") val key: String?
)
