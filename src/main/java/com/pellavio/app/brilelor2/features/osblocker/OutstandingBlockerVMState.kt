/*
 * Holds the outstanding-blocker screen's view-model state as an immutable data class and turns it
 * into the UI state, where only the outstanding amount is reformatted.
 */
package com.pellavio.app.brilelor2.features.osblocker

import sales.report.AmountFormatter

data class OutstandingBlockerVMState(
    val outstanding: String = "",
    val userOutstanding: String = "",
    val showExpandedView: Boolean = false,
    val showDisabledView: Boolean = false,

    val comment : String = "",
    val showSuccessView: Boolean = false,
    val isSuccessChecked: Boolean = false,
    val isSuccessSubmitClickable : Boolean = true,
    val selectedRating: Int = -1
) {
    /**
     * Builds the UI state field by field: outstanding goes through
     * AmountFormatter.formatRupeeAmount, while userOutstanding and every other field are passed
     * through unchanged.
     */
    fun toDisplayState(): OutstandingBlockerUIState {
        return OutstandingBlockerUIState(
            outstanding = AmountFormatter.formatRupeeAmount(outstanding),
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
}
