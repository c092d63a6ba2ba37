/*
 * Runs the demographic-detail onboarding step: an optional profile picture upload and a patch of
 * the farmer's demographic details, each through its own use case. Progress is published as a
 * single DemographicDetailState that each step copies and updates, with isLoading set before a
 * call and cleared once its result is handled. After an upload attempt a separate one-shot event
 * reports that the screen may go on to sending the demographic details. Failures set isError, and
 * the patch step's errors are also passed to AppUtils.handleApiFailure along with a private event
 * flow.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.brilelor.androidbase.helper.callInViewModelScope
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.pellavio.app.brilelor2.features.farmeronboarding.data.model.DemographicDetailRequest
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.DemographicDetailUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase.UploadProfilePicUseCase
import com.pellavio.app.brilelor2.features.farmeronboarding.ui.models.FarmerInfo
import com.pellavio.app.brilelor2.utilities.AppUtils
import com.pellavio.app.brilelor2.utilities.DateTimeUtils
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import result.ApiResult
import app.farmer.state.DemographicDetailState

class DemographicDetailViewModel(
    private val demographicDetailUseCase: DemographicDetailUseCase,
    private val profilePicUseCase: UploadProfilePicUseCase
) : ViewModel() {

    /**
     * Used only as an argument to AppUtils.handleApiFailure; nothing in this class collects it or
     * exposes it.
     */
    private val _apiExceptionEvent = MutableSharedFlow<Boolean>()
    private val _viewState = MutableStateFlow(DemographicDetailState())
    val viewState: StateFlow<DemographicDetailState> = _viewState

    /**
     * With no replay, a value emitted while nothing is collecting is dropped, so the screen has to
     * be collecting before uploadProfilePic runs or it misses the signal.
     */
    private val _proceedToUploadDemographicDetail = MutableSharedFlow<Boolean>()
    val proceedToUploadDemographicDetail: SharedFlow<Boolean> = _proceedToUploadDemographicDetail

    private fun setLoading(isLoading: Boolean) {
        _viewState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * Writes profileUri, which is separate from farmerPhoto; farmerPhoto holds only the URL
     * returned by a successful upload.
     */
    fun setProfilePicUrl(url: String?) {
        _viewState.update { it.copy(profileUri = url) }
    }

    fun patchDemographicDetail(demographicDetailRequest: DemographicDetailRequest) {
        callInViewModelScope {
            setLoading(true)
            // The result is handled only as Success or Failure, so the patch step does not tell
            // HTTP errors from exceptions.
            when (val data = demographicDetailUseCase.invoke(request = demographicDetailRequest)) {
                is ApiResult.Success -> {
                    // Any success, with or without a body, ends loading and moves to the next
                    // screen.
                    _viewState.update {
                        it.copy(
                            isLoading = false,
                            isError = false,
                            proceedToNextScreen = true
                        )
                    }
                }

                is ApiResult.Failure -> {
                    AppUtils.handleApiFailure(data, _apiExceptionEvent)
                    _viewState.update { it.copy(isLoading = false, isError = true) }
                }
            }
        }
    }

    fun uploadProfilePic(farmerInfo: FarmerInfo, file: File?) {
        callInViewModelScope {
            // Without a picture there is nothing to upload, so move on directly
            if (file == null) {
                _proceedToUploadDemographicDetail.emit(true)
                return@callInViewModelScope
            }

            setLoading(true)
            // The name comes from the current time down to microseconds, so a farmer with id 42
            // gets a path such as user/42/profile/image/ followed by that timestamp.
            val fileName = DateTimeUtils.formatNow("yyyy-MM-dd'T'HH:mm:ss.SSSSSS'Z'")
            val filePath = "user/${farmerInfo.id}/profile/image/${fileName}"
            when (val response = profilePicUseCase.invoke(imagePath = filePath, file = file)) {
                is ApiResult.Failure.HttpError -> {
                    AppUtils.handleApiFailure(response, _apiExceptionEvent)

                    // Only farmerPhoto is cleared here, and any profileUri set earlier stays as it
                    // was.
                    _viewState.update {
                        it.copy(farmerPhoto = null, isLoading = false, isError = true)
                    }
                    // A failed upload still emits the event, so a picture error never stops the
                    // demographic details from being sent.
                    _proceedToUploadDemographicDetail.emit(true)
                }

                is ApiResult.Failure.ExceptionFailure -> {
                    _viewState.update {
                        it.copy(farmerPhoto = null, isLoading = false, isError = true)
                    }
                    _proceedToUploadDemographicDetail.emit(true)

                    // Exception failures go to Crashlytics; HTTP errors go to handleApiFailure
                    // instead.
                    FirebaseCrashlytics.getInstance().recordException(response.exception)
                }

                is ApiResult.Success -> {
                    // A success with a null body leaves no photo url, but still ends loading and
                    // emits the proceed event.
                    val profilePic = response.data

                    _viewState.update {
                        it.copy(farmerPhoto = profilePic?.s3Url, isLoading = false)
                    }
                    _proceedToUploadDemographicDetail.emit(true)
                }
            }
        }
    }
}
