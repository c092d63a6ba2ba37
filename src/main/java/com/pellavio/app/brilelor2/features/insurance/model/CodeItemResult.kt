/*
 * Pairs a code with its text, which Gson reads from the actual_text field.
 */
package com.pellavio.app.brilelor2.features.insurance.model

import com.google.gson.annotations.SerializedName

data class CodeItemResult(
    val code: String,
    @SerializedName("actual_text") val text: String
)
