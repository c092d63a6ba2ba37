/*
 * Gson mapping of the Header block used by print requests and service replies, with PascalCase
 * JSON keys.
 */
package com.pellavio.app.brilelor2.features.pelnenix.model

import com.google.gson.annotations.SerializedName

data class PaxHeader(
    @SerializedName("ApplicationId") val applicationId: String,
    @SerializedName("UserId") val userId: String,
    @SerializedName("MethodId") val methodId: String,
    @SerializedName("VersionNo") val versionNumber: String
)
