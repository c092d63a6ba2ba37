/*
 * Immutable snapshot of the autopay setup screen, with the maximum amount already formatted as
 * text.
 */
package app.autopay.ui

data class AutoPaySetupUIState(
    val isLoading: Boolean,
    val upiId: String,
    val enableBtn: Boolean,
    val isError: Boolean,
    val errorMessage: String?,
    val forSelf: Boolean,
    val showExpandedView: Boolean,
    val maxAmountDeducted: String?
)
