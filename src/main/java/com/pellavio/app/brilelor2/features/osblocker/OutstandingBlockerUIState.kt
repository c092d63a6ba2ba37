/*
 * Immutable display state with the same nine fields as the blocker state but no defaults, so every
 * value must be passed.
 */
package com.pellavio.app.brilelor2.features.osblocker

data class OutstandingBlockerUIState(
    val outstanding: String,
    val userOutstanding: String,
    val showExpandedView: Boolean,
    val showDisabledView: Boolean,
    val comment: String,
    val showSuccessView: Boolean,
    val isSuccessChecked: Boolean,
    val isSuccessSubmitClickable: Boolean,
    val selectedRating: Int,
)
