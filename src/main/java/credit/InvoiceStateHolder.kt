/*
 * Public observable flags for binding: updateState sets loading, success and failure from a
 * UiState so at most one is true, while isInvoice changes only through setIsInvoice.
 */
package credit

import androidx.databinding.ObservableBoolean
import com.pellavio.app.brilelor2.model.UiState

class InvoiceStateHolder {
    val isLoading = ObservableBoolean()
    val isSuccess = ObservableBoolean()
    val isFailure = ObservableBoolean()
    val isInvoice = ObservableBoolean()

    fun updateState(uiState: UiState<*>) {
        isLoading.set(uiState is UiState.Loading<*>)
        isSuccess.set(uiState is UiState.Success<*>)
        isFailure.set(uiState is UiState.Failure<*>)
    }

    fun setIsInvoice(isInvoice: Boolean) {
        this.isInvoice.set(isInvoice)
    }
}
