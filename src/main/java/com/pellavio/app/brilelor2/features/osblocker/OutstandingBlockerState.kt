/*
 * Holds the blocker screen's state, where only outstanding must be given and every other field
 * starts at a default. The toDisplayState method turns that state into the UI-facing form.
 */
package com.pellavio.app.brilelor2.features.osblocker

internal data class OutstandingBlockerState(
    val outstanding: String,
    val userOutstanding: String = "",
    val showExpandedView: Boolean = false,
    val showDisabledView: Boolean = false,
    val comment: String = "",
    val showSuccessView: Boolean = false,
    val isSuccessChecked: Boolean = false,
    val isSuccessSubmitClickable: Boolean = false,
    val selectedRating: Int = 0
) {
    /**
     * Copies each of the nine fields unchanged into OutstandingBlockerUIState, so the two classes
     * must gain or lose fields together.
     */
    fun toDisplayState() = OutstandingBlockerUIState(
        outstanding = outstanding,
        userOutstanding = userOutstanding,
        showExpandedView = showExpandedView,
        showDisabledView = showDisabledView,
        comment = comment,
        showSuccessView = showSuccessView,
        isSuccessChecked = isSuccessChecked,
        isSuccessSubmitClickable = isSuccessSubmitClickable,
        selectedRating = selectedRating,
    )
}
