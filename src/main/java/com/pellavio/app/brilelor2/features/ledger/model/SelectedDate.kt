package com.pellavio.app.brilelor2.features.ledger.model

/**
 * A calendar date as the ledger's date boxes show it (dd-MM-yyyy), month counted from 1.
 */
data class SelectedDate(
    val day: Int,
    val month: Int,
    val year: Int,
)
