/*
 * Drives the overdue-payment blocker for the home screen. getMandatoryPaymentAmount fetches the
 * outstanding record, publishes ledger data, caches the amount in preferences and decides whether
 * the app-block dialog should show, then publishes that decision as OutstandingData. The block
 * amount is held in outstandingAmount, which shouldShowBlockerDialog and getOutstandingAmount
 * read, so both depend on a fetch having run first. A separate, preference-backed launch counter
 * gates the showOSBlockerDialog emission, and getUserData refreshes the popup trigger and the
 * unread badge count.
 */
package com.pellavio.app.brilelor2.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.extensions.doubleOrZero
import com.pellavio.app.brilelor2.extensions.isTrue
import com.pellavio.app.brilelor2.features.home.presentation.model.LedgerViewData
import com.pellavio.app.brilelor2.features.home.presentation.model.OutstandingData
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor
import com.pellavio.app.brilelor2.interactors.trackEvent
import com.pellavio.app.brilelor2.model.BaseResponse
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.repository.OverduePaymentRepository
import com.pellavio.app.brilelor2.repository.PaymentRepository
import com.pellavio.app.brilelor2.repository.UserDataRepository
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.BrilelorFirebaseUtils
import com.pellavio.app.brilelor2.utilities.SingleLiveEvent
import app.ui.contract.AppPreferences
import app.ui.contract.UserSessionContract
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OverduePaymentViewModel(
    private val overduePaymentRepository: OverduePaymentRepository,
    private val userDataRepository: UserDataRepository,
    private val paymentRepository: PaymentRepository,
    private val analytics: AnalyticsInteractor,
    private val ledgerPrefs: AppPreferences,
    private val ledgerFirebaseUtils: UserSessionContract
) : ViewModel() {

    /**
     * Set only when a fetch reports the app as blocked; stays null until then and is not cleared
     * by a later unblocked fetch.
     */
    private var outstandingAmount: BigDecimal? = null

    val badgeCountLiveData: LiveData<Int>
        get() = _badgeCountLiveData
    private val _badgeCountLiveData = MutableLiveData<Int>()

    /**
     * With no replay or buffer, an emit made while nothing is collecting is dropped, so the screen
     * must be collecting before the check runs.
     */
    private val _showOSBlockerDialog = MutableSharedFlow<Boolean>()
    val showOSBlockerDialog = _showOSBlockerDialog.asSharedFlow()

    private val _outstandingPayment = MutableLiveData<OutstandingData>()
    val outstandingPayment: LiveData<OutstandingData> get() = _outstandingPayment

    private val _ledgerData = MutableLiveData<LedgerViewData>()
    val ledgerData: LiveData<LedgerViewData> get() = _ledgerData

    private val _paymentStatus = MutableLiveData<Any>()
    private val paymentStatus: LiveData<Any> get() = _paymentStatus

    private val _baseResponse = MutableLiveData<BaseResponse?>()
    val baseResponse: LiveData<BaseResponse?> get() = _baseResponse

    var isPaymentConfirmationComplete = true

    private val _orderId = MutableLiveData<String>()
    val orderId: LiveData<String> get() = _orderId

    private val _showFinBoxPopup = SingleLiveEvent<Unit>()
    private val showFinBoxPopup: LiveData<Unit> get() = _showFinBoxPopup

    private fun shouldShowBlockerDialog(): Boolean {
        // A null or zero amount yields false, e.g. 0 compares as 0 and is not greater than 0,
        // while 150.5 passes this step.
        var shouldShowMdtryPaymentDialog = outstandingAmount?.compareTo(BigDecimal(0))
            ?.let { it > 0 } ?: false
        // The dialog also needs both stored preference strings to be non-empty and the remote flag
        // to be on; any one missing hides it.
        shouldShowMdtryPaymentDialog = shouldShowMdtryPaymentDialog && AppPreference.getString(
            "dehaati_mobile"
        ).isNotEmpty()
                && AppPreference.getString("language").isNotEmpty()
                && BrilelorFirebaseUtils.shouldShowMdtryPaymentDialog()
        return shouldShowMdtryPaymentDialog
    }

    // Emits the blocker dialog at most twice per cool-down window, then resets the counter.
    private fun updateBlockerDialog() {
        callInViewModelScope {
            // The whole block runs only when the stored timestamp counts as expired and the hours
            // since the last login reach the userId threshold.
            if (ledgerFirebaseUtils.isExpired(ledgerPrefs.getNullableLong()) &&
                (TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - ledgerPrefs.getLastLoginTime()) >=
                        ledgerFirebaseUtils.userId)
            ) {
                // Trace with a count of 0: the first qualifying run makes it 1 and emits, the
                // second makes it 2 and emits, and later runs stop emitting.
                if (TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - ledgerPrefs.getLastSyncTime()) >
                    ledgerFirebaseUtils.updatedTime
                ) {
                    ledgerPrefs.setLaunchCount(ledgerPrefs.getLaunchCount() + 1)
                    ledgerPrefs.setLaunchCount(ledgerPrefs.getLaunchCount())
                    if (ledgerPrefs.getLaunchCount() <= 2) {
                        ledgerPrefs.setLastLoginTime(System.currentTimeMillis())
                        _showOSBlockerDialog.emit(true)
                    }
                }
                // Sits outside the sync-time check, so once the count reaches 2 it is reset to 0
                // and the sync time is restamped whenever the outer condition holds.
                if (ledgerPrefs.getLaunchCount() == 2) {
                    ledgerPrefs.setLastSyncTime(System.currentTimeMillis())
                    ledgerPrefs.setLaunchCount(0)
                }
            }
        }
    }

    fun getMandatoryPaymentAmount(shouldForceFetch: Boolean) = viewModelScope.launch {
        (overduePaymentRepository.getOutstandingPayment(shouldForceFetch) as? UiState.Success)?.let {
            _ledgerData.value = it.data.ledgerViewData
            it.data.outstandingCredit.outstanding?.let { outstanding ->
                AppPreference.putValue("OutstandingAmount", outstanding.toFloat())
            }

            it.data.let { the360ViewData ->
                updateBlockerDialog()
                if (the360ViewData.outstandingCredit.isAppBlocked.isTrue) {
                    // Converting through the string form keeps the decimal as written, e.g. 150.5
                    // becomes exactly 150.5 rather than the double's binary expansion.
                    outstandingAmount =
                        BigDecimal(the360ViewData.outstandingCredit.appBlockAmount.doubleOrZero().toString())
                    val shouldBlockerDialogBeVisible =
                        shouldShowBlockerDialog()
                    if (shouldBlockerDialogBeVisible) {
                        analytics.trackEvent("View App Block Popup") {
                            addLong(
                                "TIMESTAMP",
                                System.currentTimeMillis()
                            )
                        }
                    }

                    _outstandingPayment.value = OutstandingData(
                        shouldBlockerDialogBeVisible,
                        getOutstandingAmount(),
                        the360ViewData.outstandingCredit.appBlockDays
                    )

                } else {
                    // Forces the dialog flag to false, but the amount comes from
                    // outstandingAmount, which may still hold a value from an earlier blocked
                    // fetch.
                    _outstandingPayment.value = OutstandingData(
                        false,
                        getOutstandingAmount(),
                        the360ViewData.outstandingCredit.appBlockDays
                    )
                }
            }
        }
    }

    fun getOutstandingAmount(): BigDecimal? {
        return outstandingAmount
    }

    fun getUserData() = viewModelScope.launch {
        val data = userDataRepository.getCustomerInfo()
        // Only a true second component fires the one-time popup event.
        if (data.second) {
            _showFinBoxPopup.value = Unit
        }
        // Reads the stored unread count as a long and narrows it to Int.
        _badgeCountLiveData.value = AppPreference.getLongValue("ledgerUnreadTxnCount").toInt()
    }
}
