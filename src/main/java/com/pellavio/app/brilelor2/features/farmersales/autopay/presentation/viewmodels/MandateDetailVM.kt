/*
 * Turns the mandate list delivered by the base class into one card state (active, pending request,
 * expired or draft) and exposes it as uiStateFlow. For a pending request it starts polling and a
 * one-second countdown coroutine that rewrites the shown expiry time on each tick. Status
 * outcomes, errors and loading changes arrive through the overridden base-class callbacks and are
 * folded into the same state. The countdown job is cancelled before each of these outcomes is
 * written, and errors leave as snackbar events. setFromFarmerDetails has to be called before
 * mandates arrive, because its flag is read when polling starts.
 */
package com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.viewmodels

import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.autopay.domain.usecases.GetMandateDetailsUseCase
import com.brilelor.autopay.domain.usecases.GetMandatesUseCase
import com.brilelor.autopay.presentation.common.BaseGetMandatesViewModel
import com.brilelor.autopay.presentation.common.UiEvent
import com.brilelor.autopay.presentation.models.IntermediateScreenRequest
import com.brilelor.autopay.presentation.utils.DateUtils
import com.brilelor.autopay.presentation.utils.formatHoursMinutesSeconds
import com.pellavio.app.brilelor2.features.farmersales.autopay.presentation.states.MandateDetailVMState
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.mandates.mapping.MandateMapper
import app.mandate.model.MandateEntity
import app.ui.contract.AppPreferences

internal class MandateDetailVM(
    getMandatesUseCase: GetMandatesUseCase,
    getMandateDetailsUseCase: GetMandateDetailsUseCase,
    private val mapper: MandateMapper,
    private val localStore: AppPreferences,
) : BaseGetMandatesViewModel(getMandatesUseCase, getMandateDetailsUseCase, mapper) {

    /**
     * Carries snackbar events from handleError; with no replay, an event emitted while nothing
     * collects is not kept.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()

    /**
     * Set only by assignMandates when a pending request is found; otherwise it keeps its last value.
     */
    var intermediateRequest: IntermediateScreenRequest? = null
        get() = field
        private set(value) {
            field = value
        }

    /**
     * Every change goes through update, so the timer and the callbacks each build on the latest
     * state instead of overwriting one another.
     */
    private val viewModelStateFlow = MutableStateFlow(MandateDetailVMState())

    /**
     * Handle to the running countdown; assignMandates, handleStatus and onMandateActive cancel it
     * before writing their own outcome.
     */
    private var expiryTimerJob: Job? = null

    private var fromFarmerDetails: Boolean = false

    private fun runExpiryTimer(expiryTime: String) {
        expiryTimerJob = viewModelScope.launch {
            // If secondsUntil returns null, the countdown falls back to 300 seconds. With 3
            // seconds left, the card shows 3, 2 and 1 a second apart and then expires. A value of
            // zero or less gives an empty range, so the card expires at once.
            val initialTime = DateUtils.secondsUntil(expiryTime) ?: (5 * 60L)
            (initialTime downTo 1L).forEach { i ->
                viewModelStateFlow.update {
                    // When accountDetails is null it stays null, and each tick still writes a
                    // state copy.
                    val updatedAccountDetails = it.accountDetails?.copy(
                        expiryTime = formatHoursMinutesSeconds(i)
                    )
                    it.copy(accountDetails = updatedAccountDetails)
                }
                delay(1000)
            }

            // Once the timer finishes, update the state
            viewModelStateFlow.update {
                // Skipped if the job is cancelled during delay, since cancellation throws out of
                // the coroutine before this step.
                val updatedAccountDetails =
                    it.accountDetails?.copy(expiryTime = formatHoursMinutesSeconds(0L))
                it.copy(
                    cardType = "requestExpired",
                    accountDetails = updatedAccountDetails
                )
            }
        }
    }

    fun setFromFarmerDetails(fromFarmerDetails: Boolean) {
        this.fromFarmerDetails = fromFarmerDetails
    }

    private val isFromFarmerDetails get() = fromFarmerDetails

    /**
     * isMandateExpired decides between requestExpired and requestFailed; either way the timer
     * shows zero.
     */
    override suspend fun handleStatus(status: String) {
        expiryTimerJob?.cancel()
        viewModelStateFlow.update { currentState ->
            var updatedAccountDetails =
                currentState.accountDetails?.copy(expiryTime = formatHoursMinutesSeconds(0L))

            currentState.copy(
                cardType = if (isMandateExpired(status)) "requestExpired" else "requestFailed",
                accountDetails = updatedAccountDetails
            )
        }
    }

    /**
     * Stops the countdown and switches the card to active, with the timer frozen at zero.
     */
    override suspend fun onMandateActive() {
        expiryTimerJob?.cancel()
        viewModelStateFlow.update {
            val updatedAccountDetails =
                it.accountDetails?.copy(expiryTime = formatHoursMinutesSeconds(0L))

            it.copy(
                cardType = "active",
                accountDetails = updatedAccountDetails
            )
        }
    }

    private fun clearState() {
        viewModelStateFlow.update {
            it.copy(isLoading = false)
        }
    }

    override fun setLoading(isLoading: Boolean) {
        viewModelStateFlow.update {
            it.copy(isLoading = isLoading)
        }

    }

    /**
     * emit suspends, so clearing loading and showing the snackbar both run inside the view-model
     * scope, in that order.
     */
    override fun handleError(error: String) {
        callInViewModelScope {
            clearState()
            _uiEvent.emit(UiEvent.ShowSnackBar(error))
        }
    }

    /**
     * Lookups are checked in priority order: active, then pending request, then expired, then
     * draft. The first non-null one wins even if the list holds several kinds. Loading is cleared
     * and any old countdown is stopped first.
     */
    override fun assignMandates(mandatesList: List<MandateEntity>) {
        clearState()
        expiryTimerJob?.cancel()
        val activeMandate = findActiveMandate(mandatesList)
        val requestMandate = mapToDetail(mandatesList)
        val expiredMandate = mapToPrimary(mandatesList)

        when {
            activeMandate != null -> {
                viewModelStateFlow.update {
                    it.copy(
                        cardType = "active", accountDetails = activeMandate,
                        isLocationDisabled = !localStore.isLocationEnabled()
                    )
                }
                // Turning on notifications is done only in the active branch.
                localStore.setNotificationsEnabled(true)
            }

            requestMandate != null -> {
                // Here expiryTime is the number of seconds left, with the same 300-second fallback
                // as the timer. A null expiryAt is passed on as an empty string.
                intermediateRequest = IntermediateScreenRequest(
                    upiId = requestMandate.upiId,
                    mandateId = requestMandate.id,
                    expiryTime = DateUtils.secondsUntil(requestMandate.expiryAt ?: "")
                        ?: (5 * 60L),
                    createdAt = DateUtils.convertDateFormat(
                        dateString = requestMandate.createdAt,
                        inputFormat = DateUtils.YYYY_MM_DD_HH_MM_SS_SSSS_Z,
                        outputFormat = DateUtils.HH_MM_A_T_DD_MM_YY
                    ),
                )

                viewModelStateFlow.update {
                    it.copy(
                        cardType = "request",
                        accountDetails = mapper.toUiModel(requestMandate)
                    )
                }

                // Polling receives the farmer-details flag as it stands at this moment.
                startPolling(requestMandate.id, isFromFarmerDetails)
                runExpiryTimer(requestMandate.expiryAt ?: "")


            }

            // The timer shows zero because this mandate is treated as already expired.
            expiredMandate != null -> {
                viewModelStateFlow.update {
                    val updatedAccountDetails = mapper
                        .toUiModel(expiredMandate)
                        .copy(expiryTime = formatHoursMinutesSeconds(0L))

                    it.copy(
                        cardType = "requestExpired",
                        accountDetails = updatedAccountDetails
                    )
                }

            }

            else -> {
                // Only cardType changes, so accountDetails and the other fields keep their
                // previous values.
                viewModelStateFlow.update {
                    it.copy(
                        cardType = "draft",
                    )
                }
            }
        }
    }

    /**
     * Hides the "farmer activated AutoPay" tip; the rest of the state stays as it is.
     */
    fun dismissAutoPayTT() {
        viewModelStateFlow.update {
            it.copy(showAutoPayTT = false)
        }
    }

    /**
     * Resets only the location flag that the active branch sets from the location setting.
     */
    fun clearStatus() {
        viewModelStateFlow.update {
            it.copy(isLocationDisabled = false)
        }
    }

    /**
     * The initial value is converted from the current state at once, and the upstream is collected
     * only while someone subscribes.
     */
    val uiStateFlow = viewModelStateFlow.map {
        it.toUiState()
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        viewModelStateFlow.value.toUiState()
    )
}
