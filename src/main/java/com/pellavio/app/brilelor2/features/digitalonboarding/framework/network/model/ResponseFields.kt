/*
 * Models one field entry of a JSON response as a mutable data class. It maps snake_case JSON names
 * such as "show_label" and "input_type" onto Kotlin properties. Only key is non-null; every other
 * property may be absent or null, and inputs nests ResponseInput pairs.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * With generateAdapter set, Moshi looks up an adapter named ResponseFieldsJsonAdapter in this
 * package. max_character_length is kept as text, and Moshi's string reading also accepts a JSON
 * number there.
 */
@JsonClass(generateAdapter = true)
data class ResponseFields(
    @Json(name = "key")
    var key: String,
    @Json(name = "type")
    var fieldType: String?,
    @Json(name ="label")
    var label: String?,
    @Json(name = "value")
    var value: String?,
    @Json(name = "regex")
    var regex: String?,
    @Json(name = "show_label")
    var showLabel: Boolean?,
    @Json(name = "editable")
    var editable: Boolean?,
    @Json(name = "ocr_value")
    var ocrValue: String?,
    @Json(name = "input_type")
    var keyboardType: String?,
    @Json(name = "inputs")
    var inputs: List<ResponseInput>?,
    @Json(name = "max_character_length")
    var maxCharacterLength: String?
)
