/*
 * Holds only the name of a screen as a plain data value.
 */
package com.pellavio.app.brilelor2.model

data class OrderPages(
    val screenName: String,
)
