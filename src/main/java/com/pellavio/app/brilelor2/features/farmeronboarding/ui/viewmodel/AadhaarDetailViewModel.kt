/*
 * Runs the Aadhaar step of farmer onboarding. The user captures the front and back of the card,
 * OCR fills in name, number, birth date and address, the user corrects them, and an eligibility
 * request is sent while a polling loop reports the application status. All screen data lives in
 * one StateFlow of AadhaarDetailUiState, and each change uses copy so it touches only its own
 * fields. Snackbar string ids and API failures go out through two SharedFlows. OCR starts once
 * both sides are set, submission needs validateInputs to pass first, and the preferences
 * application id links submission to polling.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel

import androidx.lifecycle.ViewModel
import result.ApiResult
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.kyc.feature.captureimage.ImageUtils
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.AadhaarOCRRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.CheckEligibilityRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.AadhaarOcrUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.CheckEligibilityStatusUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.CheckEligibilityUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.analytics.SingleOnBoardingAnalytics
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import app.format.formatRupee
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import app.farmer.state.AadhaarDetailUiState
import java.io.File

class AadhaarDetailViewModel(
    private val aadhaarOcrUseCase: AadhaarOcrUseCase,
    private val checkEligibilityUseCase: CheckEligibilityUseCase,
    private val checkEligibilityStatusUseCase: CheckEligibilityStatusUseCase,
    private val singleOnBoardingAnalytics: SingleOnBoardingAnalytics
) : ViewModel() {

    /**
     * Passed to AppUtils.handleApiFailure on every failed call, so the screen learns of API errors
     * here and not through viewState.
     */
    private val _apiExceptionEvent = MutableSharedFlow<Any>()
    val apiExceptionEvent: SharedFlow<Any>
        get() = _apiExceptionEvent

    private val _viewState: MutableStateFlow<AadhaarDetailUiState> = MutableStateFlow(AadhaarDetailUiState())
    val viewState: StateFlow<AadhaarDetailUiState> = _viewState

    /**
     * Carries string resource ids, not text. A MutableSharedFlow created with defaults has no
     * replay, so an id emitted while nothing collects is dropped.
     */
    private val _showSnackBarMessage = MutableSharedFlow<Int>()
    val showSnackBarMessage: SharedFlow<Int> = _showSnackBarMessage

    init {
        try {
            // This screen is the third step of the onboarding flow
            val stepCount = AppPreference.getInt("single_farmer_onboarding_step_count")
            // Integer division. With 4 steps the weight is 25 and the bar shows 75f, but with 3
            // steps it is 33 and the bar shows 99f. A stored count of 0 throws
            // ArithmeticException, which the catch absorbs, so the default percentage stays.
            val weightPercentage = 100 / stepCount
            val completePercentage = 3
            _viewState.update {
                it.copy(completePercentage = (weightPercentage * completePercentage).toFloat())
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Runs at construction, so the first status query goes out as soon as the screen opens,
        // before any image is captured.
        pollEligibilityStatus()
    }

    private fun setLoading(isLoading: Boolean) {
        _viewState.update {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * Each call starts its own coroutine, so callers such as validateInputs return before the
     * message is emitted.
     */
    private fun showSnackBar(message: Int) {
        callInViewModelScope {
            _showSnackBarMessage.emit(message)
        }
    }

    /**
     * Called only from setCapturedImage once both image URIs are non-null. A side that cannot be
     * encoded is sent as an empty string rather than blocking the request.
     */
    private fun readAadhaarOcr() {
        callInViewModelScope {
            setLoading(true)
            val aadhaarOCRRequest = AadhaarOCRRequest(
                ImageUtils.encodeToBase64(_viewState.value.aadhaarFrontUri).orEmpty(),
                ImageUtils.encodeToBase64(_viewState.value.aadhaarBackUri).orEmpty()
            )
            when (val result = aadhaarOcrUseCase.invoke(aadhaarOCRRequest)) {
                is ApiResult.Success -> {
                    result.data?.result?.let {
                        // A missing Aadhaar number counts as a failed read. Name, address or birth
                        // date missing only set their error flags, and the captured values are
                        // still shown for manual editing.
                        if (!it.aadhaarNumber.isNullOrEmpty()) {
                            val farmerName = it.fullName
                            val address = it.address
                            val dob = it.dob
                            val isFarmerNameError = farmerName.isNullOrEmpty()
                            val isAddressError = address.isNullOrEmpty()
                            val isDobError = dob.isNullOrEmpty()
                            // The OCR date is reformatted from the dd/MM/yyyy pattern to
                            // yyyy-MM-dd and paired with null millis, because no date-picker
                            // timestamp exists for a read value.
                            val pairDob = DateTimeUtils.reformatParsedDate(
                                dob.orEmpty(),
                                "dd/MM/yyyy",
                                "yyyy-MM-dd"
                            ) to null
                            _viewState.update { state ->
                                state.copy(
                                    isLoading = false,
                                    farmerName = farmerName,
                                    aadhaarNumber = it.aadhaarNumber,
                                    dob = pairDob,
                                    address = address,
                                    isFarmerNameError = isFarmerNameError,
                                    isDobError = isDobError,
                                    isAddressError = isAddressError,
                                    showCapturedInformation = true
                                )
                            }
                        } else {
                            // Clearing both URIs makes the user capture both sides again, since
                            // OCR runs only when both are set.
                            _viewState.update { it.copy(isLoading = false, aadhaarFrontUri = null, aadhaarBackUri = null) }
                            showSnackBar(AppStringResources.upload_aadhaar_again)
                        }
                    } ?: run {
                        setLoading(false)
                    }
                }

                is ApiResult.Failure -> {
                    AppUtils.handleApiFailure(result, _apiExceptionEvent)
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Reads the fields from the current state snapshot, so it must run after validateInputs has
     * confirmed they are present. Phone number goes only to analytics and is not part of the
     * request.
     */
    private fun checkEligibility(aadhaarFrontFile: File, aadhaarBackFile: File) {
        callInViewModelScope {
            setLoading(true)
            val farmerName = _viewState.value.farmerName.orEmpty()
            val phoneNumber = _viewState.value.phoneNumber.orEmpty()
            val dob = _viewState.value.dob.first
            val aadhaarNumber = _viewState.value.aadhaarNumber.orEmpty()
            val address = _viewState.value.address.orEmpty()

            singleOnBoardingAnalytics.onAadhaarDataSubmit(farmerName, phoneNumber, dob, aadhaarNumber, address)

            // Uses the same preference key as pollEligibilityStatus, so the status being polled
            // belongs to the application submitted here.
            val associationId = AppPreference.getInt("single_farmer_onboarding_application_id")
            val checkEligibilityRequest = CheckEligibilityRequest(
                aadhaarFrontFile,
                aadhaarBackFile,
                address,
                dob,
                farmerName,
                associationId,
                aadhaarNumber
            )
            when (val result = checkEligibilityUseCase.invoke(checkEligibilityRequest)) {
                is ApiResult.Success -> {
                    // Any non-null body is treated as accepted. The status is set locally to
                    // UNDER_PROCESS, matching what polling maps to the under-review sheet.
                    result.data?.let {
                        _viewState.update {
                            it.copy(
                                isLoading = false,
                                applicationStatus = "UNDER_PROCESS",
                                showUnderReviewBottomSheet = true
                            )
                        }
                    } ?: run {
                        setLoading(false)
                    }
                }

                is ApiResult.Failure -> {
                    AppUtils.handleApiFailure(result, _apiExceptionEvent)
                    setLoading(false)
                }
            }
        }
    }

    fun setMessageText(message: String?) {
        _viewState.update { it.copy(messageText = message) }
    }

    /**
     * Checks run in a fixed order and stop at the first failure, so only one snackbar shows per
     * call. Error flags are set one at a time and cleared together only when every check passes.
     * The returned value is the snapshot read before any flag update.
     */
    fun validateInputs(aadhaarFrontFile: File?, aadhaarBackFile: File?): AadhaarDetailUiState {
        val currentViewState = _viewState.value
        when {
            currentViewState.aadhaarFrontUri.isNullOrEmpty() -> {
                showSnackBar(AppStringResources.please_upload_front_photo_of_aadhaar)
            }

            currentViewState.aadhaarBackUri.isNullOrEmpty() -> {
                showSnackBar(AppStringResources.please_upload_back_photo_of_aadhaar)
            }

            currentViewState.farmerName.isNullOrEmpty() -> {
                _viewState.update { it.copy(isFarmerNameError = true) }
                showSnackBar(AppStringResources.warningFarmerNameaMsg)
            }

            currentViewState.aadhaarNumber.isNullOrEmpty() -> {
                _viewState.update { it.copy(isAadhaarNumberError = true) }
                showSnackBar(AppStringResources.warningAddressMsg)
            }

            currentViewState.dob.first.isEmpty() -> {
                _viewState.update { it.copy(isDobError = true) }
                showSnackBar(AppStringResources.warningDobMsg)
            }

            currentViewState.address.isNullOrEmpty() -> {
                _viewState.update { it.copy(isAddressError = true) }
                showSnackBar(AppStringResources.warningAddressMsg)
            }

            else -> {
                _viewState.update {
                    it.copy(
                        isFarmerNameError = false,
                        isAadhaarNumberError = false,
                        isDobError = false,
                        isAddressError = false
                    )
                }
                // If either file is null, validation still clears the error flags but no request
                // is sent.
                if (aadhaarFrontFile != null && aadhaarBackFile != null) {
                    checkEligibility(aadhaarFrontFile, aadhaarBackFile)
                }
            }
        }
        return currentViewState
    }

    // Queries the eligibility status, then repeats every 10 seconds as long as the state flag stays set
    fun pollEligibilityStatus() {
        // The delay comes after each attempt, failures included, so a failed call is retried on
        // the same schedule.
        val interval = 2 * 5 * 1 * 1000L
        callInViewModelScope {
            // Being a do-while, the body queries at least once even when the loop condition is
            // already false.
            do {
                when (
                    val result =
                        checkEligibilityStatusUseCase.invoke(
                            AppPreference.getInt(
                                "single_farmer_onboarding_application_id"
                            )
                        )
                ) {
                    is ApiResult.Success -> {
                        result.data?.let {
                            // Only the three known statuses open a sheet. Any other status stores
                            // the text and hides all three sheets.
                            _viewState.update { viewState ->
                                viewState.copy(
                                    applicationStatus = it.status,
                                    showUnderReviewBottomSheet = it.status == "UNDER_PROCESS",
                                    showEligibleCreditBottomSheet = it.status == "COMPLETED",
                                    showNotEligibleBottomSheet = it.status == "REJECTED",
                                    creditRange = if (it.status == "COMPLETED") {
                                        "${formatRupee(it.minRange)}- ${
                                            formatRupee(it.maxRange)
                                        }"
                                    } else {
                                        ""
                                    }
                                )
                            }
                        }
                    }

                    is ApiResult.Failure -> {
                        AppUtils.handleApiFailure(result, _apiExceptionEvent)
                    }
                }
                delay(interval)
            } while (_viewState.value.isLoading)
        }
    }

    /**
     * Only the eligible-credit sheet is dismissed. The under-review and not-eligible flags are
     * left as they are.
     */
    fun resetState() {
        _viewState.update {
            it.copy(
                showEligibleCreditBottomSheet = false
            )
        }
    }

    /**
     * Drops the back image and every OCR field. One side is now null, so OCR runs again only after
     * that side is captured anew.
     */
    fun clearNamePair() {
        _viewState.update {
            it.copy(
                aadhaarBackUri = null,
                farmerName = null,
                aadhaarNumber = null,
                dob = Pair("", null),
                address = null,
                showCapturedInformation = false
            )
        }
    }

    /**
     * Same as clearNamePair, but drops the front image instead of the back one.
     */
    fun clearDobPair() {
        _viewState.update {
            it.copy(
                aadhaarFrontUri = null,
                farmerName = null,
                aadhaarNumber = null,
                dob = Pair("", null),
                address = null,
                showCapturedInformation = false
            )
        }
    }

    fun setCapturedImage(isFront: Boolean, uri: String?) {
        val side = if (isFront) "Front" else "Back"
        // Analytics receives the name and phone held before this update, which are empty until OCR
        // or the user sets them.
        singleOnBoardingAnalytics.onAadhaarImageSelect(_viewState.value.farmerName, _viewState.value.phoneNumber, side)
        _viewState.update {
            if (isFront) {
                it.copy(aadhaarFrontUri = uri)
            } else {
                it.copy(aadhaarBackUri = uri)
            }
        }
        // Both conditions are checked after the update, so whichever side is captured second
        // triggers OCR. Any later capture while both are set runs OCR again.
        if (_viewState.value.aadhaarFrontUri != null && _viewState.value.aadhaarBackUri != null) {
            readAadhaarOcr()
        }
    }

    fun setAadhaarNumber(value: String) {
        // Input longer than 12 characters is ignored and the previous value stays. Digits are not
        // checked here.
        if (value.length <= 12) {
            _viewState.update { it.copy(aadhaarNumber = value, isAadhaarNumberError = false) }
        }
    }

    fun setAddress(value: String) {
        // The event is logged with the values held before the edit, and a field label marks which
        // field changed.
        singleOnBoardingAnalytics.onAadhaarDataChange(_viewState.value.farmerName, _viewState.value.phoneNumber, "Address")
        _viewState.update {
            it.copy(address = value, isAddressError = false)
        }
    }

    /**
     * Not logged, unlike the other setters, and used only for analytics payloads.
     */
    fun setPhoneNumber(value: String) {
        _viewState.update { it.copy(phoneNumber = value) }
    }

    fun setFullName(value: String) {
        singleOnBoardingAnalytics.onAadhaarDataChange(_viewState.value.farmerName, _viewState.value.phoneNumber, "Name")
        _viewState.update {
            it.copy(farmerName = value, isFarmerNameError = false)
        }
    }

    fun logAnalyticsEvent() {
        val farmerName = _viewState.value.farmerName
        val phoneNumber = _viewState.value.phoneNumber

        singleOnBoardingAnalytics.onCheckCreditLimitInitiated(farmerName, phoneNumber)
    }

    fun logInputEvent(input: String?) {
        val farmerName = _viewState.value.farmerName
        singleOnBoardingAnalytics.onCreditEligibilityCheckInitiated(farmerName, input)
    }

    /**
     * Stores the display text together with the picker's millis. checkEligibility and
     * validateInputs read only the text part.
     */
    fun setDob(value: String, dateMillis: Long) {
        singleOnBoardingAnalytics.onAadhaarDataChange(_viewState.value.farmerName, _viewState.value.phoneNumber, "DOB")
        _viewState.update {
            it.copy(dob = value to dateMillis, isDobError = false)
        }
    }
}
