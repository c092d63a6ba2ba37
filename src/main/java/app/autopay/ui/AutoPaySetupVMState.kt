/*
 * Holds autopay setup state with defaults and the maximum amount as a number; toUiState copies
 * every field unchanged except that amount, which it turns into text.
 */
package app.autopay.ui

import com.brilelor.autopay.presentation.utils.formatRupees

data class AutoPaySetupVMState(
    val isLoading: Boolean = false,
    val upiId: String = "",
    val enableBtn: Boolean = false,
    val isError: Boolean = false,
    val errorMessage: String? = null,
    val forSelf: Boolean = false,
    val showExpandedView: Boolean = false,
    val maxAmountDeducted: Float? = null
) {
    fun toUiState(): AutoPaySetupUIState {
        return AutoPaySetupUIState(
            isLoading = isLoading,
            upiId = upiId,
            enableBtn = enableBtn,
            isError = isError,
            errorMessage = errorMessage,
            forSelf = forSelf,
            showExpandedView = showExpandedView,
            maxAmountDeducted = maxAmountDeducted?.toString()?.let(::formatRupees)
        )
    }
}
