/*
 * Holds an unpaid amount and day count as strings, plus a dialog flag.
 */
package com.pellavio.app.brilelor2.features.home.presentation.ui

data class UnpaidOutStanding(
    val amount: String = "",
    val numberOfDays: String = "",
    val showDialog: Boolean = false
)
