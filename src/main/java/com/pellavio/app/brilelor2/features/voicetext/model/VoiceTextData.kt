package com.pellavio.app.brilelor2.features.voicetext.model

import gd.c_2

/**
 * Each property is paired with a snake_case key in its annotation.
 */
data class VoiceTextData(
    @c_2("actual_text")
    val actualText: String,
    @c_2("matched_text")
    val matchedText: String
)
