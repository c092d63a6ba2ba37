/*
 * Holds the editable state of a payment-reminder form for one farmer and reports what the user
 * does with it to the repository and to reminder analytics. initialize seeds the state with the
 * pending credit, the UPI number and the last reminder date. The setters then change single fields
 * through MutableStateFlow.update, and uiState passes each change on to the screen.
 * updateLastReminderDate sends a snapshot of the form to the repository in viewModelScope, writes
 * back the returned date and fires change analytics only on success.
 */
package com.pellavio.app.brilelor2.features.farmersales

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.features.farmersales.model.ReminderSubmissionType
import com.pellavio.app.brilelor2.features.farmersales.model.SendReminderParams
import com.pellavio.app.brilelor2.features.farmersales.repository.SaleTransactionRepository
import com.pellavio.app.brilelor2.features.farmersales.view.states.PaymentReminderState
import com.pellavio.app.brilelor2.model.ApiResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class PaymentReminderViewModel(
    private val repository: SaleTransactionRepository,
    private val analytics: FarmerReminderAnalytics,
) : ViewModel() {
    /**
     * Zero until initialize runs, and updateLastReminderDate sends whatever is here, so initialize
     * must be called first.
     */
    private var farmerId: Long = 0

    private val viewModelState = MutableStateFlow(PaymentReminderState())
    /**
     * Started eagerly with the current value, so it mirrors viewModelState from construction
     * onward.
     */
    val uiState: StateFlow<PaymentReminderState> = viewModelState.stateIn(
        viewModelScope, SharingStarted.Eagerly, viewModelState.value
    )

    /**
     * The UPI number passed to initialize. After a successful submission it is compared with the
     * submitted number to tell whether the user replaced it.
     */
    private var defaultUpiPhoneNumber: String = ""

    /**
     * Snapshots the current form state plus the caller's farmer name and number, so the SMS and
     * WhatsApp events carry the same fields.
     */
    private fun buildReminderParams(farmerName: String, farmerPhoneNumber: String): SendReminderParams {
        val state = viewModelState.value
        return SendReminderParams(
            finalAmount = state.enteredAmount,
            isUpiSwitchOn = state.isUpiSwitchOn,
            upiPhoneNumber = state.upiLinkedPhoneNumber,
            farmerName = farmerName,
            farmerNumber = farmerPhoneNumber,
            outstandingAmount = state.pendingCredit,
        )
    }

    fun trackReminderSent(farmerName: String, farmerPhoneNumber: String) {
        analytics.onReminderSentOnSMS(buildReminderParams(farmerName, farmerPhoneNumber))
    }

    fun trackReminderShared(farmerName: String, farmerPhoneNumber: String) {
        analytics.onReminderSentOnWhatsApp(buildReminderParams(farmerName, farmerPhoneNumber))
    }

    fun setEnteredAmount(amount: String, pendingCredit: Float) {
        viewModelState.update { currentState ->
            val flag = amount.isNotEmpty() && amount.toDouble() > pendingCredit
            currentState.copy(
                // The entered amount is capped at the pending credit
                enteredAmount = if (amount.isEmpty()) {
                    0.0
                } else if (amount.toFloat() > pendingCredit) {
                    pendingCredit.toDouble()
                } else {
                    amount.toDouble()
                },
                isAmountGtPendingCredit = flag,
                isUpiSwitchOn = false,
            )
        }
    }

    fun setUpiSwitchOn(upiSwitchOn: Boolean) {
        viewModelState.update { currentState ->
            currentState.copy(isUpiSwitchOn = upiSwitchOn)
        }
    }

    fun setUpiLinkedPhoneNumber(upiLinkedPhoneNumber: String) {
        viewModelState.update { currentState ->
            currentState.copy(isAmountGtPendingCredit = false, upiLinkedPhoneNumber = upiLinkedPhoneNumber.take(10))
        }
    }

    fun setLoading(isLoading: Boolean) {
        viewModelState.update { currentState ->
            currentState.copy(isAmountGtPendingCredit = false, isLoading = isLoading)
        }
    }

    fun setUpiNumberError(isError: Boolean) {
        viewModelState.update { currentState ->
            currentState.copy(isUpiLinkedPhoneNumberError = isError)
        }
    }

    fun setAmountError(isError: Boolean) {
        viewModelState.update { currentState ->
            currentState.copy(showAmountEmptyError = isError)
        }
    }

    fun setCashOnlyEnabled(cashOnlyEnabled: Boolean) {
        viewModelState.update { currentState ->
            currentState.copy(isAmountGtPendingCredit = false, isCashOnlyEnabled = cashOnlyEnabled)
        }
        // Fires after the state update and passes the cash-only value as the toggle state.
        analytics.onUpiToggleSwitch(cashOnlyEnabled)
    }

    fun initialize(
        farmerId: Long,
        lastReminderDate: String,
        pendingCredit: Float,
        cashOnlyEnabled: Boolean,
        upiNumber: String,
    ) {
        this.farmerId = farmerId
        // The entered amount starts at the full pending credit. An untouched form therefore
        // submits the whole outstanding amount and is not reported as an amount change.
        viewModelState.update { currentState ->
            currentState.copy(
                pendingCredit = pendingCredit.toDouble(),
                lastReminderDate = lastReminderDate,
                isCashOnlyEnabled = cashOnlyEnabled,
                upiLinkedPhoneNumber = upiNumber,
                enteredAmount = pendingCredit.toDouble(),
            )
        }
        defaultUpiPhoneNumber = upiNumber
    }

    fun updateLastReminderDate(submissionType: ReminderSubmissionType) {
        viewModelScope.launch {
            // Clearing submissionType before the call means this run sets it afresh, even when the
            // type is the same as last time.
            viewModelState.update { current ->
                current.copy(isAmountGtPendingCredit = false, isSubmitting = true, submissionType = null)
            }
            // Read after the update above, so the request carries the amount, switch and UPI
            // number as they stand when submission starts.
            val state = viewModelState.value
            val result = repository.updateLastReminderData(
                farmerId = farmerId,
                amount = state.enteredAmount,
                isUpiEnabled = state.isUpiSwitchOn,
                upiId = state.upiLinkedPhoneNumber,
            )
            val success = result is ApiResult.Success
            viewModelState.update { current ->
                current.copy(
                    isSubmitting = false,
                    submissionType = submissionType,
                    lastReminderDate = if (result is ApiResult.Success) result.data as String? ?: "" else "",
                )
            }
            if (success) {
                val latest = viewModelState.value
                // With a pending credit of 1000.0 and an entered 600.0, this reports 600.0; the
                // untouched default of 1000.0 reports nothing.
                if (latest.enteredAmount != latest.pendingCredit) {
                    analytics.onReminderPaymentAmountChange(latest.enteredAmount)
                }
                // Only a non-empty number that differs from the one given to initialize counts as
                // a UPI number change.
                if (latest.upiLinkedPhoneNumber.isNotEmpty() &&
                    latest.upiLinkedPhoneNumber != defaultUpiPhoneNumber
                ) {
                    analytics.onUpiPhoneNumberChange(
                        oldPhoneNumber = defaultUpiPhoneNumber,
                        newPhoneNumber = latest.upiLinkedPhoneNumber,
                    )
                }
            }
        }
    }
}
