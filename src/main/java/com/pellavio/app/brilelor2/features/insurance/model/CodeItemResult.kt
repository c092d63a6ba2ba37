package com.pellavio.app.brilelor2.features.insurance.model

import gd.c_2

/**
 * Data class equality and hashing cover both code and text.
 */
data class CodeItemResult(
    val code: String,
    @c_2("actual_text") val text: String
)
