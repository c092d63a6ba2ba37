/*
 * Holds one count, which starts at zero unless a value is passed.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.state

data class SecurityAmountState(
    val count: Int = 0,
)
