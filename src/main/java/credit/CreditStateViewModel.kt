/*
 * Turns a UiState and an optional credit limit into observable flags and text for data binding.
 * updateState sets the status flags, updateCreditLimit formats the amount and shows or hides it,
 * and the getters hand these observables to bindings.
 */
package credit

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.AppUtils
import compose.stability.StabilityMarker

class CreditStateViewModel(private val context: Context, private val dialogHelper: StabilityMarker) {
    private val isLoading = ObservableBoolean()
    private val isSuccess = ObservableBoolean()
    private val isFailure = ObservableBoolean()
    private val creditLimit = ObservableField("")
    private val isCreditLimitVisible = ObservableBoolean(false)

    /**
     * Loading, Success or Failure each turns exactly one flag on; any other UiState subtype clears
     * all three.
     */
    fun updateState(state: UiState<*>) {
        isLoading.set(state is UiState.Loading<*>)
        isSuccess.set(state is UiState.Success<*>)
        isFailure.set(state is UiState.Failure<*>)
    }

    fun updateCreditLimit(creditLimit: Double?) {
        if (creditLimit != null) {
            this.creditLimit.set(AppUtils.formatAmount(context, creditLimit))
            isCreditLimitVisible.set(true)
        } else {
            // A null limit only hides the field, so the last formatted text stays in creditLimit.
            isCreditLimitVisible.set(false)
        }
    }

    fun getIsLoading(): ObservableBoolean = isLoading
    fun getIsFailure(): ObservableBoolean = isFailure
    fun getCreditLimit(): ObservableField<String> = creditLimit
    fun getIsCreditLimitVisible(): ObservableBoolean = isCreditLimitVisible
}
