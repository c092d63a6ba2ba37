/*
 * Gson-mapped presigned URL, plus a raw JSON object of fields; both may be null.
 */
package com.pellavio.app.brilelor2.model

import com.google.gson.JsonObject

import com.google.gson.annotations.SerializedName

data class AwsData(
    @SerializedName("url")
    val preSignedUrl: String?,
    val fields: JsonObject?,
)
