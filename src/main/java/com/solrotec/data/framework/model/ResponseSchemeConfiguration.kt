/*
 * Models a response whose data key holds a required list of ResponseSchemeConfigurationItem
 * entries.
 */
package com.solrotec.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ResponseSchemeConfiguration(
    @Json(name = "data")
    val data: List<ResponseSchemeConfigurationItem>
)
