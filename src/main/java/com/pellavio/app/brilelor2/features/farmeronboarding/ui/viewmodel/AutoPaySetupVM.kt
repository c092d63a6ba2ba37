/*
 * Drives the AutoPay setup screen: it collects a UPI id, submits a mandate request through the
 * base class, then shows a waiting screen with a countdown until the mandate is active, fails or
 * expires. Two private state flows, one for the form and one for the waiting screen, are each
 * mapped to a UI state that is exposed only while subscribed. Outcomes go out as one-shot events
 * on autoPayStatus, true when the mandate is active and false on expiry or any other status.
 * startMandatePolling fills the waiting screen and starts the countdown, and both status handlers
 * cancel that countdown.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel

import androidx.lifecycle.viewModelScope
import app.farmer.state.AutoPaySetupUIState
import app.farmer.state.AutoPaySetupVMState
import app.farmer.state.IntermediateUiState
import app.farmer.state.IntermediateVmState
import app.time.formatHours
import app.time.formatMinutes
import app.time.formatSeconds
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.CreateMandateUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.GetMandateDetailsUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.analytics.SingleOnBoardingAnalytics
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.utilities.AppPreference
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class AutoPaySetupVM(
    createMandateUseCase: CreateMandateUseCase,
    getMandateDetails: GetMandateDetailsUseCase,
    private val singleOnBoardingAnalytics: SingleOnBoardingAnalytics
) : BaseCreateMandateVM(createMandateUseCase, getMandateDetails) {

    private val viewModelStateFlow = MutableStateFlow(AutoPaySetupVMState())
    /**
     * initialValue maps the current state directly, so collectors get a valid UI state before the
     * upstream map runs, and WhileSubscribed stops the mapping when the last collector leaves.
     */
    val uiState: StateFlow<AutoPaySetupUIState> =
        viewModelStateFlow
            .map { it.toAutoPaySetupUiState() }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = viewModelStateFlow.value.toAutoPaySetupUiState(),
            )

    private val _apiExceptionEvent = MutableSharedFlow<Unit>()
    val apiExceptionEvent: SharedFlow<Unit> = _apiExceptionEvent

    private val intermediateViewModelStateFlow = MutableStateFlow(IntermediateVmState())
    val intermediateUiState: StateFlow<IntermediateUiState> =
        intermediateViewModelStateFlow
            .map { it.toUiState() }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(),
                initialValue = intermediateViewModelStateFlow.value.toUiState(),
            )

    private val _autoPayStatus = MutableSharedFlow<Boolean>()
    val autoPayStatus: SharedFlow<Boolean> = _autoPayStatus

    private var expiryCountdownJob: Job? = null

    init {
        try {
            // This is integer division: a step count of 6 gives 100 / 6 = 16, so
            // completePercentage becomes 80f, while a count of 0 throws ArithmeticException, which
            // is caught and leaves the default percentage.
            val completePercentage = 100 / AppPreference.getInt("single_farmer_onboarding_step_count")
            viewModelStateFlow.update { it.copy(completePercentage = completePercentage * 5f) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Accepts 2 to 256 letters, digits, dots or hyphens, then @, then a handle of 3 to 65 letters
     * starting with a letter, so ab.c@upi matches and a@upi fails because its prefix is too short.
     */
    private fun isValidUpiId(upiId: String): Boolean = upiId.matches(Regex("^[a-zA-Z0-9.-]{2,256}@[a-zA-Z][a-zA-Z]{2,64}\$"))

    /**
     * Whatever the flag is, the waiting screen is hidden; the flag only sets isRequestExpired, and
     * both the countdown and the status handler pass true.
     */
    private fun setIntermediateLoading(flag: Boolean) {
        intermediateViewModelStateFlow.update { it.copy(showIntermediateScreen = false, isRequestExpired = flag) }
    }

    // Ticks the remaining time down once a second, then reports the mandate as expired
    private fun startExpiryCountdown() {
        // Cancelling any earlier countdown keeps a single coroutine writing the timer fields.
        expiryCountdownJob?.cancel()
        expiryCountdownJob = viewModelScope.launch {
            // A null expiryTime becomes 0, so the loop is skipped and the mandate is reported as
            // expired at once.
            var remainingSeconds = expiryTime ?: 0L
            while (remainingSeconds > 0) {
                intermediateViewModelStateFlow.update {
                    it.copy(
                        hour = formatHours(remainingSeconds),
                        min = formatMinutes(remainingSeconds),
                        sec = formatSeconds(remainingSeconds)
                    )
                }
                delay(1000)
                // The count drops only after the delay, so an expiryTime of 3 shows 3, 2 and 1 and
                // expires about three seconds later.
                remainingSeconds--
            }
            setIntermediateLoading(true)
            intermediateViewModelStateFlow.update { it.copy(retryMsg = AppStringResources.time_expired_please_try_again) }
            // A MutableSharedFlow with no replay delivers only to active collectors, so the event
            // is dropped if nothing is collecting.
            _autoPayStatus.emit(false)
        }
    }

    private fun updateIntermediateDetails() {
        intermediateViewModelStateFlow.update {
            it.copy(
                upiId = viewModelStateFlow.value.upiId,
                date = createdAt ?: "",
                showIntermediateScreen = true,
                isRequestExpired = false
            )
        }
    }

    fun onUpiIdChanged(upiId: String) {
        // The submit button follows the regex check on every change to the input.
        viewModelStateFlow.update { it.copy(upiId = upiId, enableBtn = isValidUpiId(upiId)) }
    }

    fun onSubmitClicked() {
        singleOnBoardingAnalytics.onAutoPayProceedClick(viewModelStateFlow.value.farmerName, viewModelStateFlow.value.phoneNumber, viewModelStateFlow.value.upiId)
        // Sends whatever authId and upiId are in state at this moment, and neither is checked
        // here.
        sendRequest(viewModelStateFlow.value.authId, viewModelStateFlow.value.upiId)
    }

    fun onAuthIdChanged(authId: String) {
        viewModelStateFlow.update { it.copy(authId = authId) }
    }

    fun setFarmerInfo(info: FarmerInfo?) {
        viewModelStateFlow.update {
            it.copy(
                phoneNumber = info?.number,
                farmerName = info?.name
            )
        }
        singleOnBoardingAnalytics.onAutoPayInitiated(viewModelStateFlow.value.farmerName, viewModelStateFlow.value.phoneNumber)
    }

    override suspend fun handleMandateStatus(status: String) {
        // The countdown is cancelled first so that its expiry branch cannot later overwrite the
        // retry message chosen here.
        expiryCountdownJob?.cancel()
        setIntermediateLoading(true)
        val retryMessage = if (isMandateExpired(status)) {
            AppStringResources.time_expired_please_try_again
        } else {
            AppStringResources.autopay_cancel_msg
        }
        intermediateViewModelStateFlow.update {
            it.copy(retryMsg = retryMessage)
        }
        _autoPayStatus.emit(false)
    }

    override suspend fun onMandateActive() {
        expiryCountdownJob?.cancel()
        singleOnBoardingAnalytics.onAutoPayMandateActive(viewModelStateFlow.value.farmerName, viewModelStateFlow.value.phoneNumber)
        _autoPayStatus.emit(true)
    }

    override fun setLoading(isLoading: Boolean) {
        viewModelStateFlow.update { it.copy(isLoading = isLoading) }
    }

    override suspend fun showErrorMessage(message: String) {
        viewModelStateFlow.update { it.copy(isError = true, errorMessage = message) }
    }

    override fun startMandatePolling(mandateId: Int) {
        // The details and the timer are set before polling begins, so the waiting screen is filled
        // before the first status check.
        updateIntermediateDetails()
        startExpiryCountdown()
        getMandatePolling(mandateId)
    }

    fun toggleConsent() =
        viewModelStateFlow.update {
            it.copy(
                showExpandedView = !it.showExpandedView
            )
        }
}
