/*
 * Backs the PAN card step of farmer onboarding with one `PanDetailUiState` flow plus two one-shot
 * event flows, for API errors and snackbar messages. Choosing an image stores its path and starts
 * OCR, which either fills in the name and PAN number or clears the image and asks for a new photo.
 * The user can then edit both fields. `validateAndUpload` checks image, name and number in that
 * order and, if all are present, uploads the file with the entered values. Loading is switched on
 * at the start of each request and off on every handled outcome.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel

import androidx.lifecycle.ViewModel
import app.farmer.state.PanDetailUiState
import result.ApiResult
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.kyc.feature.captureimage.ImageUtils
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PanCardUploadRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.PanOCRRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PanOcrUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.PanUploadUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.analytics.SingleOnBoardingAnalytics
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update

class PanDetailViewModel(
    private val panOcrUseCase: PanOcrUseCase,
    private val panUploadUseCase: PanUploadUseCase,
    private val singleOnBoardingAnalytics: SingleOnBoardingAnalytics
) : ViewModel() {
    /**
     * Handed to `AppUtils.handleApiFailure` on every failed request, so the screen receives
     * failures through this flow.
     */
    private val _apiExceptionEvent = MutableSharedFlow<Int>()
    val apiExceptionEvent: SharedFlow<Int>
        get() = _apiExceptionEvent
    private val _viewState = MutableStateFlow(PanDetailUiState())
    val viewState: StateFlow<PanDetailUiState> = _viewState

    private val _showSnackBarMessage = MutableSharedFlow<Int>()
    val showSnackBarMessage: SharedFlow<Int> = _showSnackBarMessage

    init {
        try {
            // `100 /` an Int is integer division before the `* 2f`: a step count of 3 gives 33,
            // then 66f. A step count of 0 throws `ArithmeticException`, which is caught, so the
            // percentage keeps its default.
            val percentage =
                100 / AppPreference.getInt("single_farmer_onboarding_step_count") * 2f
            _viewState.update { it.copy(completePercentage = percentage) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun readPanOcr() {
        callInViewModelScope {
            setLoading(true)
            // If encoding returns null, the request is still sent, with an empty string.
            val panOCRRequest = PanOCRRequest(
                ImageUtils.encodeToBase64(viewState.value.panUri) ?: ""
            )
            when (val result = panOcrUseCase.invoke(panOCRRequest)) {
                is ApiResult.Failure -> {
                    AppUtils.handleApiFailure(result, _apiExceptionEvent)
                    setLoading(false)
                }
                is ApiResult.Success -> {
                    val response = result.data
                    if (response != null) {
                        // With no PAN number recognised, the image path is cleared, so
                        // `validateAndUpload` will ask for the photo again.
                        if (response.panNo.isNullOrEmpty()) {
                            _viewState.update { it.copy(isLoading = false, panUri = null) }
                            updateSnackBarMessage(
                                AppStringResources.upload_pan_again
                            )
                        } else
                            _viewState.update {
                                // A missing OCR name is flagged as an error straight away, while
                                // the PAN number field is left unflagged.
                                it.copy(
                                    isLoading = false, farmerName = response.name,
                                    panNumber = response.panNo,
                                    isFarmerNameError = response.name.isNullOrEmpty(),
                                    showCapturedInformation = true
                                )
                            }
                    } else {
                        // Success without data only stops loading, and the fields keep their
                        // previous values.
                        setLoading(false)
                    }
                }
                else -> {}
            }
        }
    }

    private fun setLoading(loading: Boolean) {
        _viewState.update { it.copy(isLoading = loading) }
    }

    private fun updateSnackBarMessage(
        message: Int
    ) {
        // `emit` suspends, so it runs in a coroutine. With the default `MutableSharedFlow` there
        // is no replay, and a message emitted while nothing collects is lost.
        callInViewModelScope {
            _showSnackBarMessage.emit(message)
        }
    }


    private fun uploadPan(file: File) {
        callInViewModelScope {
            setLoading(true)
            // Analytics receives the values as they stand just before the request, with null sent
            // as an empty string.
            singleOnBoardingAnalytics.onPanDataSubmit(_viewState.value.farmerName.orEmpty(),_viewState.value.panNumber.orEmpty())
            val request = PanCardUploadRequest(
                file,
                viewState.value.farmerName.orEmpty(),
                AppPreference.getInt("single_farmer_onboarding_application_id"),
                viewState.value.panNumber.orEmpty()
            )
            when (val result = panUploadUseCase.invoke(request)) {
                is ApiResult.Failure -> {
                    AppUtils.handleApiFailure(result, _apiExceptionEvent)
                    setLoading(false)
                }

                is ApiResult.Success -> {
                    val response = result.data
                    if (response != null) {
                        // The UI is expected to react to this flag. `clearErrors` resets it to
                        // false.
                        _viewState.update { it.copy(isLoading = false, proceedToNextScreen = true) }
                    } else {
                        setLoading(false)
                    }
                }
                else -> {}
            }
        }
    }

    fun setName(value: String) {
        // The name passed to analytics is the old one, read before the update below.
        singleOnBoardingAnalytics.onPanCardDataChange(_viewState.value.farmerName,"Name")
        _viewState.update { it.copy(farmerName = value,isFarmerNameError = false) }
    }

    fun setPanNo(value: String) {
        // Input longer than 10 characters is dropped entirely, and the previous value stays.
        if (value.length<=10){
            _viewState.update { it.copy(panNumber = value,isPanNumberError = false) }
        }
    }

    /**
     * Resets the image, both fields and the navigation flag. The two error flags are left as they
     * are.
     */
    fun clearErrors() {
        _viewState.update {
            it.copy(
                panUri = null,
                farmerName = null,
                panNumber = null,
                proceedToNextScreen = false
            )
        }
    }

    fun setImagePath(imagePath: String?) {
        // Analytics sees the name and number from before the new image is read.
        singleOnBoardingAnalytics.onPanImageSelect(_viewState.value.farmerName,_viewState.value.panNumber)
        _viewState.update { it.copy(panUri = imagePath) }
        // A null path skips OCR, but an empty string still triggers it.
        if (viewState.value.panUri != null) {
            readPanOcr()
        }
    }

    /**
     * Only the first failing check is reported. The returned value is the snapshot taken before
     * any of the updates below, so its error flags do not show errors set in this call.
     */
    fun validateAndUpload(panImageFile: File?): PanDetailUiState {
        val currentState = _viewState.value
        when {
            currentState.panUri.isNullOrEmpty() -> {
                updateSnackBarMessage(
                    AppStringResources.please_upload_front_photo_of_pan
                )
            }
            currentState.farmerName.isNullOrEmpty() -> {
                _viewState.update { it.copy(isFarmerNameError = true) }
                updateSnackBarMessage(
                    AppStringResources.warningFarmerNameaMsg
                )
            }
            currentState.panNumber.isNullOrEmpty() -> {
                _viewState.update { it.copy(isPanNumberError = true) }
                updateSnackBarMessage(
                    AppStringResources.warningPanMsg
                )
            }
            else -> {
                // All validations passed, update state and proceed with upload
                _viewState.update { it.copy(isFarmerNameError = false, isPanNumberError = false) }
                // A null file skips the upload without any message.
                panImageFile?.let { uploadPan(it) }
            }
        }
        return currentState
    }


}
