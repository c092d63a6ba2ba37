package com.brilelor.androidbase.helper

/**
 * True when the string has at least one non-whitespace character.
 */
fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()
