/*
 * Holds a from date and a to date as plain strings, neither parsed nor validated.
 */
package com.pellavio.app.brilelor2.features.ledger.model

data class SelectedDateRange(
    val fromDate: String,
    val toDate: String,
)
