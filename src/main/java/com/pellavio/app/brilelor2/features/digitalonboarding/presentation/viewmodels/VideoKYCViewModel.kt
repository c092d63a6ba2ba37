/*
 * Drives a video KYC screen. On creation it logs a page view and loads the document definition for
 * the ticket and document key read from saved state, keeping it in viewModelState, which is mapped
 * into uiState. When a recorded video path arrives, saveVideoPath checks its size and writes the
 * path into the attachments. It then uploads them and saves the document with the uploaded
 * attachments and, if updateLocation was called before, the coordinates. Loading flags wrap each
 * network call, and failures go out on apiExceptionEvent.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import android.location.Location
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.ApiResult
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.AttachmentRequestEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.UploadFileEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.UploadFileUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.VideoRecordingSubmitted
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.models.LocationData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.VideoKycViewModelState
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.di.documentmapper.DocumentMapper

class VideoKYCViewModel(
    private val getDocumentUseCase: GetDocumentUseCase,
    private val saveDocumentUseCase: SaveDocumentUseCase,
    private val mapper: DocumentMapper,
    private val uploadFileUseCase: UploadFileUseCase,
    val onboardingAnalysis: DigitalOnboardingAnalysis,
    private val onboardingUtils: OnboardingUtils,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Single mutable source of screen state; every method here writes through it, and uiState only
     * reflects it.
     */
    val viewModelState = MutableStateFlow(VideoKycViewModelState())
    /**
     * Set only by updateLocation; saveDocument checks isInitialized before reading it.
     */
    private lateinit var locationData: LocationData
    val uiState = viewModelState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), viewModelState.value.toUiState())
    /**
     * Divisor for the bit-rate budget in setDetails.
     */
    private var maxVideoTime: Int = 30

    /**
     * A missing argument falls back to an empty string, which is still passed to the use cases.
     */
    private val documentKey =
        savedStateHandle.get<String>("document_key") ?: ""
    private val ticketId =
        savedStateHandle.get<String>("ticket_id") ?: ""

    /**
     * With no replay, an event emitted while nothing collects is not delivered later.
     */
    private val _apiExceptionEvent = MutableSharedFlow<Any>()
    val apiExceptionEvent: SharedFlow<Any>
        get() = _apiExceptionEvent

    private val _uiEvent = MutableSharedFlow<Any>()
    val uiEvent: SharedFlow<Any>
        get() = _uiEvent

    /**
     * Runs after the property initializers above, so ticketId and documentKey are already set when
     * loading starts.
     */
    init {
        onboardingAnalysis.onVideoKycPageViewed()
        loadVideoKycDetails()
    }

    private fun setLoading(isLoading: Boolean) {
        viewModelState.update { currentState -> currentState.copy(isLoading = isLoading) }
    }

    /**
     * Returns the same location unchanged, so callers can use it inline.
     */
    fun updateLocation(location: Location): Location {
        locationData = LocationData(location.latitude, location.longitude)
        return location
    }

    /**
     * The limit comes from the first attachment only and is null before details have loaded;
     * onboardingUtils decides how a null limit is treated.
     */
    fun isValidVideo(videoPath: String): Boolean {
        val fileSizeLimitMb =
            viewModelState.value.documentViewData?.attachments
                ?.firstOrNull()?.maxSize
        return onboardingUtils.isFileSizeValid(videoPath, fileSizeLimitMb)
    }

    private fun saveDocument(
        attachments: List<AttachmentRequestEntity>,
        videoPath: String,
    ) {
        callInViewModelScope {
            // With no location received (updateLocation never called) the uploaded video is still
            // saved, only without the latitude/longitude metadata.
            val locationData = if (::locationData.isInitialized) locationData else null
            // If no document details were loaded, nothing is saved and loading is never switched
            // on.
            val documentViewData = viewModelState.value.documentViewData ?: return@callInViewModelScope
            setLoading(true)
            // Logged with status true before the save request is made, whatever its result.
            onboardingAnalysis.onVideoRecordingSubmitted(
                VideoRecordingSubmitted(
                    status = true,
                    size = onboardingUtils.getFileSizeMb(videoPath).toString(),
                    duration = onboardingUtils.getVideoDurationSeconds(videoPath),
                ),
            )
            // A one-element list combining the document key, its current fields, the uploaded
            // attachments and an optional coordinate map.
            val saveDocumentRequests =
                listOf(
                    mapper.buildSaveDocument(
                        documentViewData.key,
                        mapper.toFieldRequests(documentViewData.fields),
                        attachments,
                        locationData?.let {
                            mapOf(
                                "latitude" to it.latitude.toString(),
                                "longitude" to it.longitude.toString(),
                            )
                        },
                    ),
                )
            val result =
                saveDocumentUseCase(
                    ticketId,
                    saveDocumentRequests,
                )

            // setDetails is passed as the callback for applying a returned document to state.
            onboardingUtils.handleUploadResult(result, _uiEvent, ::setDetails)
            // Runs after the handler returns, so loading is cleared on both success and failure
            // paths.
            setLoading(false)
        }
    }

    private fun saveVideo(videoPath: String) {
        callInViewModelScope {
            val documentViewData = viewModelState.value.documentViewData ?: return@callInViewModelScope
            setLoading(true)
            // Error messages left from an earlier attempt are stripped from the attachments before
            // they are sent.
            when (
                val result =
                    uploadFileUseCase(
                        documentViewData.attachments.map { attachment -> attachment.copy(errorMessage = null) },
                    )
            ) {
                is UploadFileEntity.Success -> {
                    // saveDocument starts its own coroutine and sets loading again, so the flag
                    // briefly drops between the two calls.
                    setLoading(false)
                    saveDocument(result.data, videoPath)
                }

                is UploadFileEntity.Failure -> {
                    setLoading(false)
                    // Only the failure payload is passed here, unlike loadVideoKycDetails, which
                    // passes the whole result.
                    AppUtils.handleFailure(result.data, _apiExceptionEvent)
                }
            }
        }
    }

    private fun setDetails(document: DocumentEntity?) {
        viewModelState.update {
            val documentDetails = document?.let { entity -> mapper.toDocumentViewData(entity) }
            // Falls back to 5 when there is no attachment or maxSize is missing or not an integer.
            val maxSize =
                document
                    ?.attachments
                    ?.firstOrNull()
                    ?.maxSize
                    ?.toIntOrNull() ?: 5
            // Allowed size in bits spread over the maximum recording length.
            val videoMaxSizeInBits = ((maxSize * 8000000) / maxVideoTime)
            // A null document clears documentViewData and sampleAttachment while still setting a
            // bit rate from the default size.
            it.copy(
                isLoading = false,
                documentViewData = documentDetails,
                sampleAttachment = document?.sampleAttachment,
                maxBitRate = videoMaxSizeInBits,
            )
        }
    }

    /**
     * Public, so the screen can call it again to retry after a failure.
     */
    fun loadVideoKycDetails() {
        callInViewModelScope {
            setLoading(true)
            when (val result = getDocumentUseCase(ticketId, documentKey)) {
                is ApiResult.Success -> {
                    setDetails(result.data)
                }

                is ApiResult.Failure -> {
                    setLoading(false)
                    AppUtils.handleFailure(result, _apiExceptionEvent)
                }
            }
        }
    }

    fun saveVideoPath(videoPath: String) {
        callInViewModelScope {
            // An oversized video is dropped silently; no event is emitted.
            if (isValidVideo(videoPath)) {
                // Every attachment gets the local path and a cleared uuid; if details are not
                // loaded, documentViewData stays null.
                viewModelState.update { currentState ->
                    currentState.copy(
                        documentViewData =
                            currentState.documentViewData?.copy(
                                attachments = currentState.documentViewData.attachments.map { it.copy(fileUrl = videoPath, uuid = null) },
                            ),
                    )
                }
                // Called after the state update, so saveVideo reads the attachments that already
                // carry the new path.
                saveVideo(videoPath)
            }
        }
    }
}
