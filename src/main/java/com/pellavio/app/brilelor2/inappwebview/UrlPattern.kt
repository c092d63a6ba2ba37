/*
 * Pairs a pattern type with its value, both kept as plain strings.
 */
package com.pellavio.app.brilelor2.inappwebview

data class UrlPattern(
    val type: String,
    val value: String
)
