/*
 * Holds preformatted strings and flags for an ordering-progress nudge toward the next slab and its
 * discount rate.
 */
package com.pellavio.app.brilelor2.features.home.presentation.model

data class OrderingProgressViewData(
    val isLastSlab: Boolean,
    val valueToReachNextSlab: String,
    val uom: String,
    val discountRate: String,
    val anySlabReached: Boolean,
    val showTextNudge: Boolean,
)
