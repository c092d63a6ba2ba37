package uistate

/**
 * What the success and failure screens show; the animation plays until isAnimating turns true.
 */
data class AutoPayUiState(
    val upiId: String,
    val activatedOn: String,
    val isRequestExpired: Boolean,
    val isAnimating: Boolean
)
