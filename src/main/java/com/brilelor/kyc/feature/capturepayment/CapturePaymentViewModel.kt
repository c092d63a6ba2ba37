/*
 * Loads the available payment modes for a sale, lets the user split the payable amount across
 * those modes, and then registers the sale. Arguments come lazily from the SavedStateHandle.
 * Mutable screen state lives in viewModelState and is exposed as uiState, while one-shot outcomes
 * go out through two SharedFlows. The init block fetches the modes. Each call to
 * updatePaymentAmount rebuilds paymentModeRequests, and validateOrderQuantity later reads that
 * list to build and send the request. The result then goes either to the flows or to error fields
 * in the state.
 */
package com.brilelor.kyc.feature.capturepayment

import androidx.compose.runtime.toMutableStateList
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.isNotNull
import com.brilelor.androidbase.helper.longOrZero
import com.brilelor.androidbase.helper.orFalse
import com.brilelor.kyc.framework.model.RegisterSalePaymentModeRequest
import com.brilelor.kyc.framework.model.RegisterSaleRequest
import com.brilelor.kyc.model.FarmerLocationInsuranceErrorResponse
import com.brilelor.kyc.model.InsuranceErrorResponse
import com.brilelor.kyc.model.SalePaymentMapper
import com.brilelor.kyc.utils.ui.toDoubleOrZero
import com.squareup.moshi.Moshi
import factory.SaleRequestFactory
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import result.ApiResult
import app.payment.model.CapturePaymentArgs
import app.payment.model.PaymentModes
import app.ckyc.CKycStatus
import step.SaleStep
import usecase.PaymentModesUseCase
import usecase.RegisterSaleUseCase
import java.util.Locale

class CapturePaymentViewModel(
    private val paymentModesUseCase: PaymentModesUseCase,
    private val mapper: SalePaymentMapper,
    private val registerSaleUseCase: RegisterSaleUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * Always formatted with two decimals in the en-IN locale, so a Double of 1500.5 becomes
     * "1500.50". It is first read in init, and later calculations compare against this fixed full
     * amount.
     */
    val paymentAmount by lazy {
        val amount = savedStateHandle.get<Any>("PAYABLE_AMOUNT")
        String.format(Locale("en", "in"), "%.2f", amount)
    }
    private val farmerId by lazy {
        savedStateHandle.get<Long>("FARMER_ID").longOrZero()
    }
    private val farmerName by lazy {
        savedStateHandle.get<String>("NAME").orEmpty()
    }
    private val availableLenderCredit by lazy {
        // Falls back to 0.0 when the argument is absent. The mapper receives it together with
        // hasAllCeilingPrices when it builds the mode list.
        savedStateHandle.get<Double>("availableLenderCredit") ?: 0.0
    }
    private val hasAllCeilingPrices by lazy {
        savedStateHandle.get<Boolean>("hasAllCeilingPrices").orFalse()
    }

    /**
     * Has no replay, so an emission made while nothing is collecting is lost. It carries the
     * finalized request only when a lender-credit message exists.
     */
    private val _registerSaleRequest = MutableSharedFlow<CapturePaymentArgs>()
    val registerSaleRequest: SharedFlow<CapturePaymentArgs> = _registerSaleRequest

    /**
     * Receives Pending after a successful registration that had no lender-credit message.
     */
    private val _recordSaleStatus = MutableSharedFlow<CKycStatus>()
    val recordSaleStatus: SharedFlow<CKycStatus> = _recordSaleStatus


    private val viewModelState = MutableStateFlow(CapturePaymentState())

    /**
     * Eager sharing keeps uiState tracking from construction onward. The initial value is the
     * mapped default state.
     */
    val uiState =
        viewModelState.map(CapturePaymentState::toUiState).stateIn(
            viewModelScope, SharingStarted.Eagerly, viewModelState.value.toUiState()
        )

    init {
        // Marks loading and seeds the remaining amount with the full payable amount before the
        // fetch starts, so the first UI frame shows both.
        viewModelState.update { currentState ->
            currentState.copy(isLoading = true, paymentAmount = paymentAmount)
        }
        getInitialData()
    }

    /**
     * Public, so it can be called again to retry. A null payload is mapped as an empty list. On
     * failure, any modes already loaded stay in place.
     */
    fun getInitialData() {
        callInViewModelScope {
            val result = paymentModesUseCase.execute()
            when (result) {
                is ApiResult.Success -> {
                    val paymentModes = mapper.toPaymentModes(
                        result.data.orEmpty(),
                        availableLenderCredit,
                        hasAllCeilingPrices
                    )
                    viewModelState.update { currentState ->
                        currentState.copy(
                            paymentModes = paymentModes,
                            isLoading = false,
                            hasError = false,
                            isComplete = true
                        )
                    }
                }
                is ApiResult.Failure -> {
                    viewModelState.update { it.copy(isLoading = false, hasError = true) }
                }
            }
        }
    }


    /**
     * Resets only insuranceError. The hasError flag and locationErrorDetail are left as they are.
     */
    fun clearErrors() {
        viewModelState.update { currentState ->
            currentState.copy(insuranceError = null)
        }
    }

    /**
     * Called when user edits a payment amount. We exclude the edited mode from the required
     * total, then check whether the new amount fits the remaining balance.
     */
    fun updatePaymentAmount(amount: String, paymentModeId: Long) {

        val currentPaymentModes = viewModelState.value.paymentModes

        // Sums every other mode's amount and counts the edited mode as zero, so its old value is
        // not counted twice.
        val total = currentPaymentModes.sumOf {
            if (it.id == paymentModeId) 0.0
            else it.amount.toDoubleOrZero()
        }
        // Rejects the edit silently when it would exceed the full payable amount. For example,
        // with a payable of 1000.00 and 600 entered elsewhere, 500 is rejected and 400 is
        // accepted.
        if (total + amount.toDoubleOrZero() > paymentAmount.toDoubleOrZero()) return

        val modifiedList = currentPaymentModes.map { mode ->
            if (mode.id == paymentModeId) mode.apply {
                this.amount = amount
            }
            else mode
        }
        // Remaining balance is the payable amount minus every entered amount. Continuing the
        // example, 1000 - (600 + 400) gives "0.00".
        val requiredTotalAmount = String.format(
            Locale("en", "in"), "%.2f",
            paymentAmount.toDoubleOrZero() - modifiedList.sumOf { it.amount.toDoubleOrZero() }
        )

        viewModelState.update { currentState ->
            currentState.copy(
                paymentModes = modifiedList.toMutableStateList(),
                paymentModeRequests = modifiedList.mapNotNull {
                    // Blank or non-numeric amounts drop out of the requests. A numeric amount is
                    // normalised through Double, so "400" is sent as "400.0".
                    val amount = it.amount.toDoubleOrNull()
                    if (amount != null) RegisterSalePaymentModeRequest(it.id, amount.toString())
                    else null
                },
                paymentAmount = requiredTotalAmount,
                isFullyAllocated = requiredTotalAmount.toDoubleOrZero() == 0.0
            )
        }
    }

    /**
     * Registers the sale. On success, emits the payment args when a lender credit message exists,
     * otherwise a pending sale status. On failure, the error is captured and UI is updated accordingly.
     */
    fun validateOrderQuantity() {
        callInViewModelScope {
            // Clears the previous location error and error flag before each attempt.
            viewModelState.update { state ->
                state.copy(isLoading = true, hasError = false, locationErrorDetail = null)
            }

            // This snapshot is taken after the loading update, and the payment lists used for the
            // request come from it.
            val currentState = viewModelState.value
            val request = buildRegisterSaleRequest(currentState.paymentModeRequests)

            // When there is no request to send, loading is cleared and no error is flagged.
            if (request == null) {
                viewModelState.update { state -> state.copy(isLoading = false) }
                return@callInViewModelScope
            }

            val lenderCreditMessage = buildLenderCreditMessage(currentState.paymentModes)
            // With no lender-credit message, the OTP hash is stripped from the request.
            val finalizedRequest = if (lenderCreditMessage == null) {
                request.copy(otpHashForCreditByLender = null)
            } else {
                request
            }

            // An OTP is requested exactly when a lender-credit message exists, and that message is
            // passed as validateFor.
            when (val result = registerSaleUseCase.execute(
                farmerId = farmerId,
                registerSaleRequest = finalizedRequest,
                sendOtp = lenderCreditMessage != null,
                validateFor = lenderCreditMessage
            )) {
                is ApiResult.Success -> {
                    if (lenderCreditMessage != null) {
                        _registerSaleRequest.emit(
                            CapturePaymentArgs(
                                registerSaleReq = finalizedRequest,
                                validateFor = lenderCreditMessage,
                                isCreditByLenderPayment = hasLenderCreditEntry(currentState.paymentModes)
                            )
                        )
                    } else {
                        _recordSaleStatus.emit(CKycStatus.Pending)
                    }
                    viewModelState.update { state ->
                        state.copy(isLoading = false, isComplete = true)
                    }
                    // Navigation to Completed runs in both success branches, after the state
                    // update.
                    SaleRequestFactory.navigate(SaleStep.Completed)
                }

                is ApiResult.Failure.HttpError -> {
                    // Try to parse as insurance error first
                    val insuranceError = parseInsuranceError(result.errorBody.orEmpty())
                    // An insurance error takes precedence over the location check and leaves
                    // isComplete false.
                    if (insuranceError != null) {
                        viewModelState.update { state ->
                            state.copy(
                                isLoading = false,
                                insuranceError = insuranceError,
                                isComplete = false
                            )
                        }
                        return@callInViewModelScope
                    }

                    val locationErrorDetail = parseLocationErrorDetail(result.errorBody.orEmpty())
                    // A location error marks the attempt complete without setting hasError and
                    // stores the detail for the UI.
                    if (locationErrorDetail != null) {
                        viewModelState.update { state ->
                            state.copy(
                                isLoading = false,
                                isComplete = true,
                                locationErrorDetail = locationErrorDetail
                            )
                        }
                    } else {
                        viewModelState.update { state ->
                            state.copy(isLoading = false, hasError = true, isComplete = false)
                        }
                    }
                }

                is ApiResult.Failure -> {
                    // Covers every failure other than HttpError. The HttpError branch has to stay
                    // above this one because a when expression takes the first matching branch.
                    viewModelState.update { state ->
                        state.copy(isLoading = false, hasError = true, isComplete = false)
                    }
                }
            }
        }
    }

    /**
     * The message depends only on whether a lender-credit entry exists. A null result means no OTP
     * flow.
     */
    private fun buildLenderCreditMessage(paymentModes: List<PaymentModes>): String? {
        return SaleRequestFactory.createLenderCreditMessage(
            lenderCreditPaymentInput = hasLenderCreditEntry(paymentModes)
        )
    }

    /**
     * Matches the exact display name with any non-empty amount string, so "0" still counts as an
     * entry.
     */
    private fun hasLenderCreditEntry(paymentModes: List<PaymentModes>): Boolean {
        return paymentModes.find {
            it.displayName == "Credit by lender" && it.amount.isNotEmpty()
        }.isNotNull()
    }

    private fun buildRegisterSaleRequest(
        paymentModes: List<RegisterSalePaymentModeRequest>
    ): RegisterSaleRequest? {
        val request = SaleRequestFactory.createRegisterSaleRequest(paymentModes)
        // When a farmer name is present, the apply call writes it into the insurance block of the
        // factory's request object in place.
        val updatedRequest = if (farmerName.isNotEmpty()) {
            request?.apply { insurance = insurance?.copy(farmerName = farmerName) }
        } else {
            request
        }
        // The coupon is dropped when it has no code and no discount. A null request passes through
        // as null.
        val finalizedRequest = if (updatedRequest?.coupon?.code.isNullOrBlank() && updatedRequest?.coupon?.discount == null) {
            updatedRequest?.copy(coupon = null)
        } else {
            updatedRequest
        }
        return finalizedRequest
    }

    private fun parseInsuranceError(responseBody: String): InsuranceErrorResponse? {
        // Any parse exception becomes null, which lets the caller fall through to the location
        // check. A new Moshi instance is built on every call.
        return try {
            val moshi = Moshi.Builder().build()
            val adapter = moshi.adapter(InsuranceErrorResponse::class.java)
            adapter.fromJson(responseBody)
        } catch (e: Exception) {
            null
        }
    }

    private fun parseLocationErrorDetail(responseBody: String): String? {
        return try {
            val moshi = Moshi.Builder().build()
            val adapter = moshi.adapter(FarmerLocationInsuranceErrorResponse::class.java)
            // Returns null when the body parses to null or has no detail field, and the caller
            // then sets the generic error.
            adapter.fromJson(responseBody)?.detail
        } catch (_: Exception) {
            null
        }
    }
}
