/*
 * Drives the interim autopay screen. It reads the request from saved state, shows the UPI id and
 * date, counts the expiry time down each second, and starts mandate polling in the base class.
 * Polling results arrive through handleStatus and onMandateActive, and each one publishes a
 * boolean on autoPayStatus. The countdown publishes false when it ends without an activation.
 * activatedDate links the two paths, and isRequestExpired records whether a failure counts as
 * expiry.
 */
package com.brilelor.autopay.presentation.intermediate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.orZero
import com.brilelor.autopay.domain.usecases.GetMandateDetailsUseCase
import com.brilelor.autopay.presentation.common.BaseMandatePollingVM
import com.brilelor.autopay.presentation.models.IntermediateScreenRequest
import com.brilelor.autopay.presentation.utils.DateUtils
import com.brilelor.autopay.presentation.utils.formatHours
import com.brilelor.autopay.presentation.utils.formatMinutes
import com.brilelor.autopay.presentation.utils.formatSeconds
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import uistate.MandateUiState

class IntermediateScreenVM(
    getMandateDetails: GetMandateDetailsUseCase,
    savedStateHandle: SavedStateHandle,
) : BaseMandatePollingVM(getMandateDetails) {

    private val request = savedStateHandle.get<IntermediateScreenRequest>("intermediateScreenRequest")
    private val fromFarmerDetail = savedStateHandle.get<Boolean>("fromFarmerDetails")

    val upiId: String = request?.upiId.orEmpty()
    private val date: String = request?.createdAt.orEmpty()
    private val mandateId = request?.mandateId.orZero()
    /**
     * With timeInSec of 3, the countdown shows 3, 2 and 1, one second apart. With 0 or less the
     * loop never runs, and the expiry check happens at once.
     */
    private val timeInSec = request?.expiryTime.orZero()

    private val viewModelStateFlow = MutableStateFlow(MandateUiState())

    var isRequestExpired = false

    /**
     * Exposes only paymentRequestState, and collects upstream changes only while something
     * subscribes.
     */
    val uiStateFlow = viewModelStateFlow.map { state -> state.paymentRequestState }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = viewModelStateFlow.value.paymentRequestState
        )

    /**
     * There is no replay, so a status emitted while no collector is active is not delivered later.
     */
    private val _autoPayStatus = MutableSharedFlow<Boolean>()
    val autoPayStatus: SharedFlow<Boolean>
        get() = _autoPayStatus

    var activatedDate: String? = null
        private set

    /**
     * The properties above are initialised before this block, so the request values are set when
     * the countdown and polling start.
     */
    init {
        updateUpiDetails()
        updateExpiryTime()
        startPolling(mandateId, fromFarmerDetail == true)
    }

    // Counts the remaining time down once per second, then marks the request as expired.
    private fun updateExpiryTime() {
        callInViewModelScope {
            (timeInSec downTo 1L).forEach { expTimeInSec ->
                viewModelStateFlow.update { state ->
                    state.copy(
                        hours = formatHours(expTimeInSec),
                        minutes = formatMinutes(expTimeInSec),
                        seconds = formatSeconds(expTimeInSec)
                    )
                }

                delay(1_000)
            }

            // The countdown ends by reporting failure unless polling already reported
            // activation.
            if (activatedDate == null) {
                isRequestExpired = true
                _autoPayStatus.emit(false)
            }
        }
    }

    private fun updateUpiDetails() {
        viewModelStateFlow.update { state ->
            state.copy(upiId = upiId, date = date)
        }
    }

    override suspend fun handleStatus(status: String) {
        // Every status handled here is published as a failure; isRequestExpired says whether it
        // counts as expiry.
        isRequestExpired = isMandateExpired(status)
        _autoPayStatus.emit(false)
    }

    override suspend fun onMandateActive() {
        // This is set before emitting true, so the countdown's final check sees the activation and
        // skips its own false.
        activatedDate = DateUtils.currentDateString(DateUtils.HH_MM_A_T_DD_MM_YY)
        _autoPayStatus.emit(true)
    }
}
