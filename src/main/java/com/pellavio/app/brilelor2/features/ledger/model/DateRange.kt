/*
 * Pair of Long bounds; nothing enforces fromDate not exceeding toDate.
 */
package com.pellavio.app.brilelor2.features.ledger.model

data class DateRange(val fromDate: Long, val toDate: Long)
