package com.solrotec.data.framework.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Moshi generates the adapter for this class; both keys are required.
 */
@JsonClass(generateAdapter = true)
data class ResponseSchemeConfigurationItem(
    @Json(name = "drop_down")
    val dropDown: List<DropDown>,
    @Json(name = "scheme_id")
    val schemeId: String
)
