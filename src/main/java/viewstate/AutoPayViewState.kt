/*
 * Holds the AutoPay result screen's fields, with empty or false defaults, and derives the
 * AutoPayUiState that is rendered.
 */
package viewstate

import uistate.AutoPayUiState

/**
 * The result screens' state, filled from the status request.
 */
data class AutoPayViewState(
    val upiId: String = "",
    val date: String = "",
    val isRequestExpired: Boolean = false,
    val isAnimating: Boolean = false
) {
    /**
     * Built anew on each read from this copy's fields; date becomes activatedOn.
     */
    val uiState: AutoPayUiState
        get() = AutoPayUiState(
            upiId = upiId,
            activatedOn = date,
            isRequestExpired = isRequestExpired,
            isAnimating = isAnimating
        )
}
