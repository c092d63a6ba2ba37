/*
 * Turns the result of a UPI payment app or a payment gateway into repayment state and one-off
 * events. A UPI result is parsed into a status, combined with the amount, references and lender
 * data held in DepositEmiState, and sent through the patch use case, which then drives
 * openPGGateway, status and analytics. Gateway results only update PGState. The setters keep
 * amount and lender data the same in both state flows, and must run before a result arrives,
 * because the patch payload reads them from viewState.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation.viewmodels

import android.content.Intent
import android.net.Uri
import androidx.lifecycle.ViewModel
import result.ApiResult
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.features.welrevik.presentation.analytics.DCAuthAnalytics
import com.pellavio.app.brilelor2.features.welrevik.presentation.models.RepaymentFarmerListViewData
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.DepositEmiState
import com.pellavio.app.brilelor2.features.welrevik.presentation.state.PGState
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.MetaPayment
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PaymentStatus
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PatchVPALenderRepaymentUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PostPGRepaymentUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PostVPALenderRepaymentUseCase
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.payment.ResultState

class DepositEmiViewModel(
    private val postVPALenderRepaymentUseCase: PostVPALenderRepaymentUseCase,
    private val patchVPALenderRepaymentUseCase: PatchVPALenderRepaymentUseCase,
    private val postPGRepaymentUseCase: PostPGRepaymentUseCase,
    private val analytics: DCAuthAnalytics,

    ) : ViewModel() {
    /**
     * Collects the error events that AppUtils.handleFailure raises when the patch call fails.
     */
    private val _apiExceptionEvent = MutableSharedFlow<Any>()

    private val _viewState = MutableStateFlow(DepositEmiState())
    val viewState: StateFlow<DepositEmiState> = _viewState

    // State for payment gateway
    private val _viewPGState = MutableStateFlow(PGState())
    val viewPGState: StateFlow<PGState> = _viewPGState


    private val _openUpiApp = MutableSharedFlow<Any>()
    val openUpiApp: Flow<Any> = _openUpiApp

    private val _status = MutableSharedFlow<String>()
    val status: Flow<String> = _status

    private val _openPGGateway = MutableSharedFlow<Boolean>()
    val openPGGateway: Flow<Boolean> = _openPGGateway

    /**
     * Only a "response" extra counts as an app reply; "bleTxId" is read only then. A null intent
     * or a missing response calls handlePaymentResponse with no arguments, so the status becomes
     * "Failure".
     */
    fun handleUpiResult(data: Intent?) {
        val response = data?.getStringExtra("response")
        if (response != null) {
            val bunlde = data?.extras
            val status = bunlde?.getString("bleTxId")
            handlePaymentResponse(response, status)
        } else {
            handlePaymentResponse()
        }
    }

    /**
     * Does nothing when transactionRefId is null: no request is made and neither status nor
     * openPGGateway emits.
     */
    private fun handlePaymentResponse(payload: String? = null, blTxId: String? = null) {
        val queryParams = payload?.let { query ->
            val uriString = "?$query"
            // The leading "?" lets Uri parse the key=value payload as a query, so
            // "Status=SUCCESS&txnId=T1" gives Status "SUCCESS" and txnId "T1".
            Uri.parse(uriString)
        }

        // Lowercasing makes "SUCCESS" and "success" both map to "Success".
        val rawStatus = queryParams?.getQueryParameter("Status")?.lowercase()
        // A missing status counts as a failure, an unrecognised one as pending
        val normalizedStatus = when (rawStatus) {
            "Success".lowercase() -> "Success"
            "Failure".lowercase() -> "Failure"
            null -> "Failure"
            else -> "Pending"
        }
        val approvalRefNo = queryParams?.getQueryParameter("ApprovalRefNo")
        val txnId = queryParams?.getQueryParameter("txnId")

        val bleTxId = blTxId

        // The arguments go in this order: the app's txnId, the stored reference id, the amount,
        // the approval reference and the bleTxId extra.
        val metaPayment = MetaPayment(
            txnId,
            _viewState.value.transactionRefId,
            _viewState.value.depositAmount,
            approvalRefNo,
            bleTxId
        )

        // If lender data is missing, authId falls back to an empty string.
        val paymentStatus = _viewState.value.transactionRefId?.let {
            PaymentStatus(
                it,
                _viewState.value.transactionId,
                normalizedStatus,
                _viewState.value.depositAmount,
                _viewState.value.selectedApp,
                listOf(metaPayment),
                _viewState.value.repaymentFarmerListViewData?.authId ?: "",
            )
        }
        if (paymentStatus != null) {
            patchVPALenderRepayment(paymentStatus)
        }
    }


    /**
     * Because the when covers every subtype, it needs no else branch. Failed gives "error" and so
     * isSuccess false, while Success and Pending pass with isSuccess true.
     */
    fun processPGPaymentState(pgPaymentState: ResultState) {
        callInViewModelScope {

            val status = when (pgPaymentState) {
                is ResultState.Success -> "done"
                is ResultState.Failed -> "error"
                is ResultState.Pending -> "pending"

            }

            updatePaymentResult(status != "error", status)
        }
    }

    /**
     * The mapping runs "done" to "success", "pending" to "pending", and anything else to "failed",
     * so a false isSuccess always means "failed".
     */
    private fun updatePaymentResult(isSuccess: Boolean, state: String) {
        _viewPGState.update {
            it.copy(
                isLoading = false,
                resultKey = "payment_result",
                paymentStatus = when {
                    isSuccess && state == "done" -> "success"
                    isSuccess && state == "pending" -> "pending"
                    else -> "failed"
                }
            )
        }
    }

    private fun setPGLoading(isLoading: Boolean) {
        _viewPGState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * Sets the loading flag before the call and clears it in each branch, so the UI is not left
     * loading.
     */
    private fun patchVPALenderRepayment(payload: PaymentStatus) {
        callInViewModelScope {
            setPGLoading(true)

            // The lender's authId is the first argument of the patch call; with no lender data it
            // is an empty string.
            val transactionId = _viewState.value.repaymentFarmerListViewData?.authId.orEmpty()
            val result = patchVPALenderRepaymentUseCase(transactionId, payload)

            when (result) {
                is ApiResult.Success -> {
                    setPGLoading(false)
                    _openPGGateway.emit(false)
                    // A success with null data still clears loading and emits false on
                    // openPGGateway, but emits no status.
                    val data = result.data ?: return@callInViewModelScope
                    // Only the exact string "Success" counts as success; any other value,
                    // including "success", is logged and emitted as "Failure".
                    if (data.status == "Success") {
                        logPaymentAnalytics("Success")
                        _status.emit("Success")
                    } else {
                        logPaymentAnalytics("Failure")
                        _status.emit("Failure")
                    }
                }

                is ApiResult.Failure -> {
                    // On an API failure "Failure" is emitted and openPGGateway is not signalled.
                    AppUtils.handleFailure(result, _apiExceptionEvent)
                    setPGLoading(false)
                    _status.emit("Failure")
                }
            }
        }
    }

    private fun logPaymentAnalytics(status: String) {
        // Analytics are skipped when no lender data is set.
        val lender = _viewState.value.repaymentFarmerListViewData ?: return
        val amount = _viewState.value.depositAmount.doubleOrZero()


        analytics.trackEmiDepositStatus(
            lender,
            amount,
            _viewState.value.selectedApp ?: "",
            status
        )
    }

    fun setAmountInput(amount: String) {
        // The typed text is kept even when it does not parse: "12.5" gives 12.5, and "abc" gives a
        // null depositAmount.
        _viewPGState.update { it.copy(amount = amount, depositAmount = amount.toDoubleOrNull()) }
        _viewState.update { it.copy(amount = amount, depositAmount = amount.toDoubleOrNull()) }
    }

    fun setDepositAmount(amount: Double) {
        // Clears the typed text so that only the numeric amount is kept.
        _viewPGState.update { it.copy(amount = "", depositAmount = amount) }
        _viewState.update { it.copy(amount = "", depositAmount = amount) }
    }

    /**
     * Writes to both flows, since gateway state and patch payloads each read their own copy.
     */
    fun setRepaymentFarmerData(data: RepaymentFarmerListViewData?) {
        _viewPGState.update { it.copy(repaymentFarmerListViewData = data) }
        _viewState.update { it.copy(repaymentFarmerListViewData = data) }
    }

}
