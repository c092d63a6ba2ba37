/*
 * Drives an e-sign screen: it fetches the signing URL, counts down a timer from the configured
 * poll duration, polls the signing status on a fixed interval, and loads loan details. Three state
 * flows hold the screen state, the signing-status state and the loan state, while two shared flows
 * carry one-off status strings and error messages. fetchEsignUrl or onRetryClick seeds
 * pollDuration before starting tickTimer, because the timer reads its start value from the state.
 * The waitAPICall flag, set through setEsignInProgress, decides whether polling keeps going after
 * the first call.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel

import androidx.lifecycle.ViewModel
import result.ApiResult
import com.brilelor.androidbase.helper.IntegerUtils
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.EsignStatusUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.EsignUrlUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.LoanDetailsUseCase
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.farmer.state.Esign
import app.farmer.state.EsignStatus
import app.farmer.state.LoanDetail
import app.farmer.state.LoanState

class EsignViewModel(
    private val esignUrlUseCase: EsignUrlUseCase,
    private val loanDetailsUseCase: LoanDetailsUseCase,
    private val esignStatusUseCase: EsignStatusUseCase
): ViewModel() {

    /**
     * Receives the error messages that AppUtils.handleApiFailure produces for failed calls in
     * every loader here.
     */
    private val _apiExceptionEvent = MutableSharedFlow<String>()
    val apiExceptionEvent: SharedFlow<String>
        get() = _apiExceptionEvent

    /**
     * Holds the URL, the countdown value and the timer and retry-sheet flags; both tickTimer and
     * onRetryClick read and write it.
     */
    private val _viewState = MutableStateFlow(Esign())
    val viewState: StateFlow<Esign> = _viewState
    /**
     * Called by tickTimer when the countdown reaches zero, so the retry sheet appears once the
     * time is spent.
     */
    private fun markTimerExpired(){
        _viewState.update {
            it.copy(retryBottomSheet = true)
        }
    }
    // Counts the poll duration down once per second
    private fun tickTimer() {
        callInViewModelScope {
            // Starts from whatever pollDuration the caller already put in state; a null or
            // non-positive value starts no countdown.
            var seconds = IntegerUtils.intOrZero(_viewState.value.pollDuration)
            if (seconds <= 0) return@callInViewModelScope
            delay(1000)
            while (true) {
                _viewState.update {
                    // Post-decrement publishes the current count and then lowers it: from 3, the
                    // state shows 3, 2, 1 at one-second steps, and the loop stops after 1 is
                    // shown.
                    it.copy(pollDuration = seconds--)
                }
                if (seconds == 0) {
                    markTimerExpired()
                }
                if (seconds <= 0) {
                    break
                }
                delay(1000)
            }
        }
    }

    /**
     * Loading, waitAPICall, isEsignClicked and sheet flags for the status polling, separate from
     * the screen state above.
     */
    private val _esignViewState = MutableStateFlow(EsignStatus())
    val esignViewState: StateFlow<EsignStatus> = _esignViewState

    private val _loanViewState = MutableStateFlow(LoanState())
    val loanViewState: StateFlow<LoanState> = _loanViewState

    fun setLoading(value: Boolean) {
        _viewState.update {
            it.copy(isLoading = value)
        }
    }

    fun setEsignLoading(value: Boolean) {
        _esignViewState.update {
            it.copy(isLoading = value)
        }
    }

    fun setLoanLoading(value: Boolean) {
        _loanViewState.update {
            it.copy(isLoading = value)
        }
    }

    /**
     * Has no replay, so a status emitted while nothing collects is dropped.
     */
    private val _esignStatus = MutableSharedFlow<String>()
    val esignStatus: SharedFlow<String>
        get() = _esignStatus

    // Polls the e-sign status until it succeeds, waiting stops or the poll duration runs out
    fun pollEsignStatus() {
        callInViewModelScope {
            // Preference values are in seconds and are turned into milliseconds for delay().
            val interval = AppPreference.getInt("single_farmer_onboarding_poll_interval") * 1000L
            val duration = AppPreference.getInt("single_farmer_onboarding_poll_duration") * 1000L
            // Starts at one interval, so elapsed counts the time after the current call. With
            // interval 5s and duration 15s, calls happen at 5, 10 and 15, and then 20 > 15 ends
            // the loop.
            var elapsed = interval
            var status = ""
            while (true) {
                setEsignLoading(true)
                when (val result = esignStatusUseCase()) {
                    is ApiResult.Success -> {

                        result.data?.let {
                            status = it.status.orEmpty()
                            _esignStatus.emit(
                                it.status.orEmpty()
                            )
                        }

                        // Only a "Successful" status clears loading here; any other status keeps
                        // the spinner for the next round.
                        if (status == "Successful") {
                            setEsignLoading(false)
                        }

                    }
                    is ApiResult.Failure.HttpError -> {
                        if (result.code == 400) {
                            _esignStatus.emit("Failure")

                            // On a 400, loading stays on while the screen is still waiting and
                            // time remains. elapsed equals duration only when the duration is an
                            // exact multiple of the interval.
                            if (!_esignViewState.value.waitAPICall || elapsed == duration) {
                                setEsignLoading(false)
                            }
                            if(elapsed == duration){
                                setEsignTimedOut(false)
                            }

                        } else {
                            setEsignLoading(false)
                        }
                    }

                    is ApiResult.Failure.ExceptionFailure -> {

                        AppUtils.handleApiFailure(result, _apiExceptionEvent)
                        setEsignLoading(false)
                    }
                }
                // The delay also runs after a final success or failure, so the loop exits one
                // interval after the last call.
                delay(interval)
                elapsed += interval
                // Stops after one call when the screen is not waiting. Otherwise it stops on
                // "Successful", or once elapsed passes the duration. status keeps its last value
                // when a success carries no data.
                if (!_esignViewState.value.waitAPICall || status == "Successful" || elapsed > duration) break
            }
        }
    }

    fun fetchEsignUrl(farmerId: Long) {
        callInViewModelScope {
            setLoading( true)
            when (val result = esignUrlUseCase(farmerId)) {
                is ApiResult.Success -> {
                    setLoading(false)
                    result.data?.let {
                        _viewState.update { currentState ->
                            currentState.copy(
                                esignUrl = it.esignUrl,
                                pollDuration = AppPreference.getInt("single_farmer_onboarding_poll_duration"),
                                showTimer = true
                            )
                        }
                    }
                     // Runs even when data is null, and then counts down from the previous
                     // pollDuration.
                     tickTimer()
                }

                is ApiResult.Failure -> {
                    AppUtils.handleApiFailure(result, _apiExceptionEvent)
                    setLoading(false)
                }
            }
        }
    }
    fun hideESignSheet() {
        _esignViewState.update {
            it.copy(eSignBottomSheet = false)
        }
    }
    /**
     * Hides the retry sheet and the timer but leaves the URL and pollDuration in place.
     */
    fun resetViewState() {
        _viewState.update {
            it.copy(retryBottomSheet = false, showTimer = false)
        }
    }
    fun loadLoanDetails() {
        callInViewModelScope {
            setLoanLoading(true)
            when (val result = loanDetailsUseCase()) {
                is ApiResult.Success -> {
                    setLoanLoading(false)
                    // Copies only the five loan fields into a new LoanDetail; a success with null
                    // data leaves the earlier loan unchanged.
                    result.data?.let {
                        _loanViewState.update { currentState ->
                            currentState.copy(
                                loan = LoanDetail(
                                    approvedInterestRate = it.approvedInterestRate,
                                    lender = it.lender,
                                    amountApproved = it.amountApproved,
                                    loanAppliedOn = it.loanAppliedOn,
                                    creditLimit = it.creditLimit
                                )
                            )
                        }
                    }
                }

                is ApiResult.Failure -> {
                    AppUtils.handleApiFailure(result, _apiExceptionEvent)
                    setLoanLoading(false)
                }
            }
        }
    }

    /**
     * Restarts the whole cycle: it resets the countdown to the configured duration, marks
     * isEsignClicked true, and then launches the timer and the polling as separate coroutines.
     */
    fun onRetryClick(){
        callInViewModelScope {
            val esignUrl = _viewState.value.esignUrl
            _viewState.update {
                // Appending spaces makes the URL differ from the current one so the update is emitted
                it.copy(esignUrl = esignUrl+"  ",
                    retryBottomSheet = false,
                    pollDuration = AppPreference.getInt("single_farmer_onboarding_poll_duration")
                )
            }
            setEsignTimedOut(true)
             tickTimer()
            pollEsignStatus()
        }
    }

    fun showEsignRetry() {
        _esignViewState.update {
            it.copy(eSignBottomSheet = true)
        }
    }

    /**
     * Writes isEsignClicked. The poll loop sets it false when the last 400 arrives at the full
     * duration, and onRetryClick sets it true.
     */
    fun setEsignTimedOut(value: Boolean){
        _esignViewState.update {
            it.copy(isEsignClicked = value)
        }
    }

    /**
     * Writes waitAPICall, which pollEsignStatus reads on every round to decide whether to keep
     * polling.
     */
    fun setEsignInProgress(value: Boolean){
        _esignViewState.update {
            it.copy(waitAPICall = value)
        }
    }

}
