/*
 * Untyped key-value pair whose value accepts any non-null object.
 */
package com.pellavio.app.brilelor2.analytics

data class MoEProperty(
    val key: String,
    val value: Any,
)
