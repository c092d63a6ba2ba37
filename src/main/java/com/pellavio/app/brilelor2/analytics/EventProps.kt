/*
 * Holds an event's action, category and label; the label defaults to empty.
 */
package com.pellavio.app.brilelor2.analytics

internal data class EventProps @JvmOverloads constructor(
    val eventAction: String,
    val eventCategory: String,
    val eventLabel: String = ""
)
