/*
 * Gson-mapped pair of an actual text and its matched text, read from snake_case JSON keys.
 */
package com.pellavio.app.brilelor2.features.voicetext.model

import com.google.gson.annotations.SerializedName

data class VoiceTextData(
    @SerializedName("actual_text")
    val actualText: String,
    @SerializedName("matched_text")
    val matchedText: String
)
