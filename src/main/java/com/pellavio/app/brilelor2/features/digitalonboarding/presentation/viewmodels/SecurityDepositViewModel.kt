/*
 * Drives a security deposit step of digital onboarding. It loads one document for a ticket, first
 * looking the ticket up from a stored mobile number when none was passed in, and folds it into a
 * shared SecurityDepositViewModelState that uiState maps for the screen. Proceed and skip either
 * save the document first or go straight to payment. Results leave as one-off events for API
 * failures, payment launch with the amount, and dashboard navigation. After payment,
 * onPaymentResult or processPGPaymentState moves the state to the payment result screen, and every
 * change goes through viewModelState.update.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.di.documentmapper.DocumentMapper
import app.payment.ResultState
import app.ui.contract.AppPreferences
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.orTrue
import com.brilelor.autopay.presentation.common.AutoPayBaseViewModel
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.PaymentResultEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDashboardsDocumentsUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.UpdateTransactionUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.PaymentResultViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.SecurityDepositViewModelState
import com.pellavio.app.brilelor2.features.ledger.LedgerAnalyticsImpl
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import result.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class SecurityDepositViewModel(
    private val documentUseCase: GetDocumentUseCase,
    private val mapper: DocumentMapper,
    private val saveDocumentUseCase: SaveDocumentUseCase,
    private val updateTransaction: UpdateTransactionUseCase,
    private val appPreferences: AppPreferences,
    private val onboardingAnalysis: DigitalOnboardingAnalysis,
    private val libLedgerAnalytics: LedgerAnalyticsImpl,
    private val getDashboardsDocumentsUseCase: GetDashboardsDocumentsUseCase,
    savedStateHandle: SavedStateHandle,
) : AutoPayBaseViewModel() {

    /**
     * ticketId and docKey start from navigation arguments, with an empty string meaning none was
     * given; init relies on that, and fetchTicket later overwrites both.
     */
    var ticketId: String = savedStateHandle.get<String>("ticket_id") ?: ""
    private var docKey: String = savedStateHandle.get<String>("document_key") ?: ""
    private var utmBundle: Bundle? = null

    val viewModelState = MutableStateFlow(SecurityDepositViewModelState())
    /**
     * The initial value is mapped eagerly so collectors never see an unmapped default;
     * WhileSubscribed stops the mapping while nothing collects.
     */
    val uiState = viewModelState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), viewModelState.value.toUiState())

    /**
     * These shared flows have no replay or buffer, so emit waits for current collectors and an
     * event sent while no screen collects is dropped.
     */
    private val _apiExceptionEvent = MutableSharedFlow<ApiResult.Failure>()
    val apiExceptionEvent: SharedFlow<ApiResult.Failure> = _apiExceptionEvent

    private val _launchPaymentFlowEvent = MutableSharedFlow<Double>()
    val launchPaymentFlowEvent: SharedFlow<Double> = _launchPaymentFlowEvent

    private val _navigateDashBoard = MutableSharedFlow<Unit>()
    val navigateDashBoard: SharedFlow<Unit> = _navigateDashBoard

    /**
     * Field initializers run before this block, so ticketId already holds the argument value here.
     */
    init {
        if (ticketId.isNotEmpty()) getSDDocDetails()
        else fetchTicket(AppPreference.getString("dehaati_mobile"))
    }

    fun trackScreenView() {
        libLedgerAnalytics.onMakePaymentClicked("Security Deposit")
    }

    fun onProceedClicked() {
        val state = viewModelState.value
        // A null, empty or "skipped" document state means the document has not been saved as
        // submitted, so it is saved with isSkipped false and routeAfterSave then starts payment;
        // any other state goes to payment directly.
        if (state.documentState.isNullOrEmpty() || state.documentState == "skipped") {
            saveDocument(isSkipped = false)
        } else {
            launchPaymentFlow()
        }
    }

    fun onSkipClicked() {
        onboardingAnalysis.onSecurityPaymentSkipped()
        saveDocument(isSkipped = true)
    }

    fun setUtmBundle(utmBundle: Bundle?) {
        // A null argument keeps the earlier bundle, so a later call without extras still reports
        // the first UTM data.
        if (utmBundle != null) this.utmBundle = utmBundle
        onboardingAnalysis.onSecurityPageViewed(this.utmBundle)
    }

    fun setLoading(loading: Boolean) {
        viewModelState.update { it.copy(isLoading = loading) }
    }

    fun onPaymentResult(data: PaymentResultViewData?) {
        // updateTransactionId writes state before postTransaction starts its own coroutine, so
        // paymentTxnId is already set when the update request is sent.
        callInViewModelScope {
            updateTransactionId()
            postTransaction(data)
        }
    }

    fun processPGPaymentState(pgPaymentState: ResultState) {
        callInViewModelScope {
            val state = when (pgPaymentState) {
                is ResultState.Success -> "done"
                is ResultState.Failed -> "error"
                is ResultState.Pending -> "pending"
            }
            // Only "error" yields isSuccess false, so resolveTransactionState maps Success to
            // "success", Pending to "pending" and Failed to "failed".
            updatePaymentState("error" != state, state)
        }
    }

    fun getSDDocDetails() {
        callInViewModelScope {
            setLoading(true)
            // On success, applyDocumentEntity clears isLoading in the same state update; the
            // failure branch has to clear it itself.
            when (val response = documentUseCase(ticketId = ticketId, documentKey = docKey)) {
                is ApiResult.Success -> applyDocumentEntity(response.data)
                is ApiResult.Failure -> {
                    emitApiException(response)
                    setLoading(false)
                }
            }
        }
    }

    private fun fetchTicket(number: String) {
        callInViewModelScope {
            setLoading(true)
            when (val response = getDashboardsDocumentsUseCase(number, null)) {
                is ApiResult.Success -> {
                    // A null response body leaves ticketId empty, and getSDDocDetails still runs
                    // with that empty id and the fixed key.
                    ticketId = response.data?.id.orEmpty()
                    docKey = "security_deposit"
                    getSDDocDetails()
                }

                is ApiResult.Failure -> {
                    // This failure only clears loading and is not forwarded to apiExceptionEvent.
                    setLoading(false)
                }
            }
        }
    }

    private fun applyDocumentEntity(resultDocument: DocumentEntity?) {
        viewModelState.update { state ->
            val docData = resultDocument?.let { mapper.toDocumentViewData(it) }
            // The metadata status picks both screen and status: "success" or "pending" opens
            // payment_result with that status, while anything else, including a missing value,
            // keeps security_deposit with a null status.
            val paymentStatus = docData?.metaData?.get("payment_status")
            val isSuccess = paymentStatus == "success"
            val isPending = paymentStatus == "pending"

            // amount is the first field's raw string, or empty with no fields. showSkipBtn treats
            // a null mandatory flag as true, so skip shows only when mandatory is explicitly
            // false.
            state.copy(
                isLoading = false,
                amount = resultDocument?.fields?.firstOrNull()?.value.orEmpty(),
                documentViewData = docData,
                screenType = resolveDocumentState(isSuccess, isPending),
                paymentStatus = resolvePaymentStatus(isSuccess, isPending),
                paymentResponseTime = docData?.metaData?.get(
                    "payment_response_time"
                )?.toString()?.toLongOrNull(),
                documentState = resultDocument?.state,
                paymentTxnId = docData?.metaData?.get("txn_id")?.toString(),
                showSkipBtn = !docData?.mandatory.orTrue()
            )
        }
    }

    private fun resolveDocumentState(isSuccess: Boolean, isPending: Boolean) = when {
        isSuccess || isPending -> "payment_result"
        else -> "security_deposit"
    }

    private fun resolvePaymentStatus(isSuccess: Boolean, isPending: Boolean) = when {
        isSuccess -> "success"
        isPending -> "pending"
        else -> null
    }

    private fun saveDocument(isSkipped: Boolean) {
        callInViewModelScope {
            val documentRequest = buildDocumentEntries(isSkipped)
            when (val response = saveDocumentUseCase(ticketId, documentRequest)) {
                is ApiResult.Success -> routeAfterSave(isSkipped)
                is ApiResult.Failure -> {
                    emitApiException(response)
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Without documentViewData this yields an empty list, and saveDocument still sends it.
     */
    private fun buildDocumentEntries(isSkipped: Boolean) =
        viewModelState.value.documentViewData?.let {
            listOf(
                mapper.buildSaveDocument(
                    key = it.key,
                    fields = mapper.toFieldRequests(it.fields),
                    isSkipped = isSkipped
                )
            )
        }.orEmpty()

    private fun routeAfterSave(isSkipped: Boolean) {
        when {
            // A skipped save goes to the dashboard; a submitted save continues into payment with
            // the current amount.
            isSkipped -> navigateToDashBoard()
            else -> launchPaymentFlow()
        }
    }

    private fun launchPaymentFlow() {
        callInViewModelScope {
            // The amount string is parsed here, so an empty or non-numeric amount reaches
            // doubleOrZero as null.
            _launchPaymentFlowEvent.emit(
                viewModelState.value.amount.toDoubleOrNull().doubleOrZero()
            )
        }
    }

    private fun navigateToDashBoard() {
        callInViewModelScope {
            _navigateDashBoard.emit(Unit)
        }
    }

    private fun updateTransactionId() {
        viewModelState.update {
            // The stored TransactionId long is kept as its decimal string for display in state.
            it.copy(
                paymentTxnId = appPreferences.getLongValue("TransactionId")
                    .toString()
            )
        }
    }

    private fun postTransaction(data: PaymentResultViewData?) {
        callInViewModelScope {
            setLoading(true)
            // success reflects only whether gateway data arrived; without data every acquirer
            // field is null and the transaction is still posted.
            val resultData = PaymentResultEntity(
                success = data != null,
                txnId = appPreferences.getLongValue("TransactionId"),
                acquirerOrderId = data?.orderId,
                acquirerPaymentId = data?.paymentId,
                acquirer = if (data != null) "Razorpay" else null,
                acquirerSignature = data?.signature
            )

            val response = updateTransaction(resultData)
            // Loading is cleared before branching; updatePaymentState clears it again while
            // switching to the result screen.
            setLoading(false)
            when (response) {
                is ApiResult.Success -> {
                    // The server state decides the outcome only when data is present: "done" gives
                    // success and "pending" gives pending, while null data always ends as failed.
                    updatePaymentState(
                        data != null,
                        response.data.state.orEmpty()
                    )
                }

                is ApiResult.Failure -> {
                    emitApiException(response)
                    // If the update call fails after gateway data arrived, the screen shows
                    // pending rather than failed, since the payment outcome is not yet confirmed.
                    updatePaymentState(data != null, "pending")
                }
            }
        }
    }

    private fun updatePaymentState(isSuccess: Boolean, status: String) {
        viewModelState.update {
            it.copy(
                isLoading = false,
                screenType = "payment_result",
                paymentStatus = resolveTransactionState(isSuccess, status)
            )
        }
    }

    /**
     * Examples: (true, "done") gives "success", (true, "pending") gives "pending", and (true,
     * "error") or (false, anything) gives "failed".
     */
    private fun resolveTransactionState(isSuccess: Boolean, status: String) = when {
        isSuccess && status == "done" -> "success"
        isSuccess && status == "pending" -> "pending"
        else -> "failed"
    }

    // Forwards the failure to the shared API exception event stream.
    private suspend fun emitApiException(response: ApiResult.Failure) {
        AppUtils.emitApiFailure(response, _apiExceptionEvent)
    }
}
