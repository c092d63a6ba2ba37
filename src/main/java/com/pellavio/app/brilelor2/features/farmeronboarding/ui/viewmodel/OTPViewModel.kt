/*
 * Runs the OTP step of single-farmer onboarding. The screen observes one OtpUiState through a
 * StateFlow and collects two SharedFlows for one-off messages: snackbar text and API failure text.
 * Sending an OTP, either by the regular request or by the IVR request, first checks the phone
 * length, then sets loading, logs analytics and calls the use case. A non-null success clears the
 * entered OTP and starts the resend timer. Entering four characters starts validation, and a
 * successful validation stores the application id and sets proceedToNextStep along with the
 * returned farmer and auth ids.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.brilelor.androidbase.helper.LongUtils
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.GenerateOtpByIvrRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.GenerateOtpRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.ValidateOtpRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.GenerateOtpIvrUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.GenerateOtpUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.ValidateOtpUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.analytics.SingleOnBoardingAnalytics
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import result.ApiResult
import app.farmer.state.OtpUiState

class OTPViewModel(
    private val generateOtpUseCase: GenerateOtpUseCase,
    private val generateOtpIvrUseCase: GenerateOtpIvrUseCase,
    private val validateOtpUseCase: ValidateOtpUseCase,
    private val singleOnBoardingAnalytics: SingleOnBoardingAnalytics,
    state: SavedStateHandle,
) : ViewModel() {

    /**
     * Read once from saved state under KEY_FARMER_INFO. If it is null, the name and number used in
     * state and analytics fall back to empty strings.
     */
    private var farmerInfo: FarmerInfo? = state.get(KEY_FARMER_INFO)
    /**
     * Receives failure text from AppUtils.handleApiFailure for both OTP-sending paths. Validation
     * failures go to the snackbar flow instead.
     */
    private val _apiExceptionEvent = MutableSharedFlow<String>()
    val apiExceptionEvent: SharedFlow<String> get() = _apiExceptionEvent
    private val _viewState = MutableStateFlow(OtpUiState())
    val viewState: StateFlow<OtpUiState> = _viewState
    /**
     * Built with no replay or buffer, so a message emitted while nothing is collecting is dropped
     * rather than delivered later.
     */
    private val _showSnackBarMessage = MutableSharedFlow<String>()
    val showSnackBarMessage: SharedFlow<String> = _showSnackBarMessage

    /**
     * Seeds the screen with the farmer's saved name and number, so the number can be checked
     * before the user edits it.
     */
    init {
        _viewState.update {
            it.copy(
                farmerName = farmerInfo?.name.orEmpty(),
                phoneNumber = farmerInfo?.number.orEmpty()
            )
        }
    }

    /**
     * Checks only the length. "98765" fails and shows a snackbar. Numbers typed through
     * updatePhoneNumber are capped at 10, so those pass only at exactly 10 characters.
     */
    private fun validatePhoneNumber(): Boolean {
        if (_viewState.value.phoneNumber.length < 10) {
            updateSnackBarMessage("Invalid Phone Number")
            return false
        }
        return true
    }

    private fun updateLoading(isLoading: Boolean) {
        _viewState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * Emitting suspends, so this launches a coroutine and can be called from non-suspending code.
     */
    private fun updateSnackBarMessage(message: String) {
        callInViewModelScope {
            _showSnackBarMessage.emit(message)
        }
    }

    /**
     * For "123", isValidOtp becomes false and isInvalidOtp is cleared, which hides an earlier
     * error while the user edits. For "1234", isValidOtp becomes true and a validation request
     * starts. A new request is sent each time the length reaches 4 again.
     */
    fun onOtpChanged(otp: String) {
        _viewState.update { currentState ->
            currentState.copy(
                otp = otp,
                isValidOtp = otp.length == 4
            )
        }

        // A complete 4-digit OTP is validated right away
        if (otp.length == 4) {
            validateOtp()
        } else {
            _viewState.update { it.copy(isInvalidOtp = false) }
        }
    }

    fun generateOtp() {
        callInViewModelScope {
            // Returns before loading is set, so an invalid number only produces the snackbar and
            // no spinner.
            if (!validatePhoneNumber()) return@callInViewModelScope
            updateLoading(true)
            singleOnBoardingAnalytics.onUserInitiateOnBoardingOTP(
                farmerInfo?.name.orEmpty(),
                _viewState.value.phoneNumber
            )
            val apiResult = generateOtpUseCase(GenerateOtpRequest(_viewState.value.phoneNumber))
            when (apiResult) {
                is ApiResult.Success -> {
                    val response = apiResult.data
                    // If data is null, only loading is cleared. No snackbar is shown and the timer
                    // is not started.
                    if (response != null) {
                        // OTP sent: clear the entered OTP and start the resend timer
                        _viewState.update {
                            it.copy(
                                otp = "",
                                isValidOtp = false,
                                isInvalidOtp = false,
                                isPhoneNumberError = false,
                                isLoading = false,
                                isResendEnabled = false,
                                startTimer = true
                            )
                        }
                        updateSnackBarMessage(response.message)
                    } else updateLoading(false)
                }
                is ApiResult.Failure -> {
                    // Loading is cleared after the failure has been forwarded to
                    // apiExceptionEvent.
                    AppUtils.handleApiFailure(apiResult, _apiExceptionEvent)
                    updateLoading(false)
                }
            }
        }
    }

    /**
     * Follows the same steps as generateOtp, but tags the request with "onboarding" and shows no
     * snackbar on success.
     */
    fun generateOtpByIvr() {
        callInViewModelScope {
            if (!validatePhoneNumber()) return@callInViewModelScope
            updateLoading(true)
            singleOnBoardingAnalytics.onUserClickOtpByIvr(
                farmerInfo?.name.orEmpty(),
                _viewState.value.phoneNumber
            )
            val apiResult =
                generateOtpIvrUseCase(GenerateOtpByIvrRequest(_viewState.value.phoneNumber, "onboarding"))
            when (apiResult) {
                is ApiResult.Success -> {
                    val response = apiResult.data
                    if (response != null) {
                        _viewState.update {
                            it.copy(
                                otp = "",
                                isValidOtp = false,
                                isInvalidOtp = false,
                                isPhoneNumberError = false,
                                isLoading = false,
                                isResendEnabled = false,
                                startTimer = true
                            )
                        }
                    } else updateLoading(false)
                }
                is ApiResult.Failure -> {
                    AppUtils.handleApiFailure(apiResult, _apiExceptionEvent)
                    updateLoading(false)
                }
            }
        }
    }

    /**
     * Input longer than 10 is ignored entirely. Typing an 11th digit leaves the previous 10-digit
     * number in state.
     */
    fun updatePhoneNumber(phoneNumber: String) {
        if (phoneNumber.length <= 10) {
            _viewState.update { it.copy(phoneNumber = phoneNumber) }
        }
    }

    /**
     * Sets isPhoneNumberError and stops the timer. The screen reads these flags to reopen the
     * number for editing.
     */
    fun enablePhoneEditing() {
        _viewState.update {
            it.copy(
                isPhoneNumberError = true,
                startTimer = false
            )
        }
    }

    /**
     * Called when the screen's resend countdown runs out: the OTP can be sent again.
     */
    fun stopTimer() {
        _viewState.update { it.copy(isResendEnabled = true) }
    }

    /**
     * The phone number and OTP are read from state when the coroutine runs, not when it is called.
     */
    fun validateOtp() {
        callInViewModelScope {
            updateLoading(true)
            singleOnBoardingAnalytics.onValidateOTP(
                farmerInfo?.name.orEmpty(), _viewState.value.phoneNumber
            )
            val apiResult = validateOtpUseCase(
                ValidateOtpRequest(
                    farmerPhoneNumber = _viewState.value.phoneNumber,
                    onboardingType = OTP_SOURCE,
                    otp = viewState.value.otp
                )
            )
            when (apiResult) {
                is ApiResult.Success -> {
                    val response = apiResult.data
                    if (response != null) {
                        // Saved before the state update that sets proceedToNextStep, so the next
                        // step can already read the application id.
                        AppPreference.putValue(
                            "single_farmer_onboarding_application_id",
                            response.applicationId
                        )
                        // Clears the entered OTP and passes the returned ids on. farmerId goes
                        // through LongUtils.longOrZero before it is stored.
                        _viewState.update {
                            it.copy(
                                isLoading = false,
                                isValidOtp = true,
                                otp = "",
                                startTimer = true,
                                farmerId = LongUtils.longOrZero(response.farmerId),
                                authId = response.authId,
                                proceedToNextStep = true
                            )
                        }
                        updateSnackBarMessage(response.message)
                    } else {
                        // A success without data is treated as an error. Loading stops and
                        // isPhoneNumberError is set.
                        _viewState.update {
                            it.copy(
                                isLoading = false,
                                isPhoneNumberError = true
                            )
                        }
                    }
                }
                is ApiResult.Failure -> {
                    // This already runs inside the coroutine, so it emits directly instead of
                    // calling updateSnackBarMessage. The entered OTP is kept so the user can
                    // correct it, and isInvalidOtp stays set until onOtpChanged gets a shorter
                    // input.
                    _showSnackBarMessage.emit("Invalid OTP")
                    _viewState.update {
                        it.copy(
                            isLoading = false,
                            isValidOtp = false,
                            isInvalidOtp = true,
                            isPhoneNumberError = true
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Must match the key under which FarmerInfo is placed in the saved state. Otherwise
         * farmerInfo is null.
         */
        private const val KEY_FARMER_INFO = "farmerInfo"
        /**
         * Sent as onboardingType with every validation request.
         */
        private const val OTP_SOURCE = "SINGLE_FARMER_ONBOARDING"
    }

}
