/*
 * Keeps the AutoPay setup screen state in one MutableStateFlow and exposes it as uiStateFlow
 * through toUiState. Init sets the expanded view from the stored AutoPay flag, then applies the
 * UPI ID from the saved state, whose format check enables the button. The overridden loading and
 * error hooks write into the same state, and submitMandate passes the current UPI ID and
 * farmer-details flag to sendRequest.
 */
package com.brilelor.autopay.presentation.setup

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.autopay.ui.AutoPaySetupVMState
import app.ui.contract.AppPreferences
import com.brilelor.autopay.domain.usecases.CreateMandateUseCase
import com.brilelor.autopay.presentation.common.BaseCreateMandateVM
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class AutoPaySetupVM(
    private val prefs: AppPreferences,
    createMandateUseCase: CreateMandateUseCase,
    savedStateHandle: SavedStateHandle
) : BaseCreateMandateVM(createMandateUseCase, savedStateHandle) {

    /**
     * A missing key gives an empty string, which fails the format check, so the button starts
     * disabled.
     */
    private val upiId = savedStateHandle.get<String>("upiId").orEmpty()
    /**
     * This is kept outside the state flow, so setting it never changes the UI, and submitMandate
     * reads it only when called.
     */
    private var fromFarmerDetails = false
    private val viewModelStateFlow = MutableStateFlow(
        AutoPaySetupVMState(maxAmountDeducted = prefs.maxAutoPayAmountDeducted)
    )

    /**
     * The initial value is computed before init runs, so it holds only the maximum amount. The updates from
     * init arrive through map once collected.
     */
    val uiStateFlow = viewModelStateFlow.map { vmState ->
        vmState.toUiState()
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        viewModelStateFlow.value.toUiState()
    )

    init {
        // Order matters: updatePrefState sets enableBtn to true, and setUpiId then replaces it
        // with the format check result.
        updatePrefState()
        setUpiId(upiId)
    }

    private fun updatePrefState() {
        viewModelStateFlow.update {
            it.copy(
                enableBtn = true,
                showExpandedView = !prefs.isAutoPayEnabled
            )
        }
    }

    private fun isValidUpiId(upiId: String): Boolean {
        // The pattern takes 2 to 256 letters, digits, dots or hyphens, then @, then a letter and 2
        // to 64 more letters; ab@bank matches, a@bank and ab@b1 fail.
        val upiIdPattern =
            Regex(pattern = "^[a-zA-Z0-9.-]{2,256}@[a-zA-Z][a-zA-Z]{2,64}$")
        return upiIdPattern.matches(upiId)
    }

    override fun setLoading(value: Boolean) {
        viewModelStateFlow.update {
            it.copy(isLoading = value)
        }
    }

    override suspend fun handleBadRequest(message: String) {
        viewModelStateFlow.update {
            it.copy(isError = true, errorMessage = message)
        }
    }

    fun toggleEnabled() {
        viewModelStateFlow.update {
            it.copy(showExpandedView = !it.showExpandedView)
        }
    }

    fun setUpiId(upiId: String) {
        viewModelStateFlow.update {
            val isValid = isValidUpiId(upiId)
            it.copy(
                upiId = upiId,
                enableBtn = isValid
            )
        }
    }

    fun setFromFarmerDetails(fromFarmerDetails: Boolean) {
        this.fromFarmerDetails = fromFarmerDetails
    }

    fun submitMandate() {
        // This sends the UPI ID held in state at call time, not the one read at construction.
        sendRequest(viewModelStateFlow.value.upiId, fromFarmerDetails)
    }
}
