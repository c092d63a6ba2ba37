/*
 * Drives a licence-details screen in the onboarding flow: it loads a document for a ticket, lets
 * the user pick a licence, edit its fields and attach images, then uploads the attachments and
 * saves the licence. All screen data lives in one MutableStateFlow that every action replaces
 * through copy, and a read-only uiState is mapped from it. One-shot results go out through four
 * SharedFlows: ticket actions, UI events, validation messages and API errors. Saving runs in a
 * fixed order: validate the fields, upload the attachments, check the dates, then save the
 * document with the uploaded attachment data.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.AttachmentRequestEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.UploadFileEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.UploadFileUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.DocumentViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.FieldViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.LicenseDetailsViewModelState
import com.pellavio.app.brilelor2.utilities.AppUtils
import app.events.UiEvent
import app.onboarding.TicketEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.di.documentmapper.DocumentMapper
import result.ApiResult
import uitext.UiText

class LicenseDetailsViewModel(
    private val getDocumentUseCase: GetDocumentUseCase,
    private val mapper: DocumentMapper,
    private val saveDocumentUseCase: SaveDocumentUseCase,
    private val uploadFileUseCase: UploadFileUseCase,
    val onboardingAnalysis: DigitalOnboardingAnalysis,
    private val onboardingUtils: OnboardingUtils,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Single source of truth for the screen; methods change it only through update with copy, so
     * concurrent updates do not overwrite each other.
     */
    val viewModelState = MutableStateFlow(LicenseDetailsViewModelState())

    /**
     * The initial value is mapped from the current state, so collectors get a valid UI state
     * before the first upstream emission; mapping runs only while someone subscribes.
     */
    val uiState =
        viewModelState
            .map { it.toUiState() }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                viewModelState.value.toUiState(),
            )

    /**
     * Missing navigation arguments fall back to an empty string, which is still passed to the use
     * cases unchanged.
     */
    private val documentKey: String = savedStateHandle.get<String>("document_key") ?: ""
    private val ticketId: String = savedStateHandle.get<String>("ticket_id") ?: ""

    /**
     * Built with no replay or buffer, so an event emitted while nobody collects is dropped and is
     * not delivered later.
     */
    private val _onboardingActionEvent = MutableSharedFlow<TicketEvent>()
    val onboardingActionEvent: SharedFlow<TicketEvent>
        get() = _onboardingActionEvent

    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent>
        get() = _uiEvent

    private val _invalidValueEvent = MutableSharedFlow<UiText>()
    val invalidValueEvent: SharedFlow<UiText>
        get() = _invalidValueEvent

    private val _apiExceptionEvent = MutableSharedFlow<UiText>()
    val apiExceptionEvent: SharedFlow<UiText>
        get() = _apiExceptionEvent

    /**
     * Reads selectedLicense at the moment the Hidden event arrives, so the reported key is
     * whichever licence is selected then, or null if none.
     */
    init {
        viewModelScope.launch {
            uiEvent.collectLatest {
                if (it is UiEvent.Hidden) {
                    onboardingAnalysis.onLicenseUploaded(viewModelState.value.selectedLicense?.key)
                }
            }
        }
        onboardingAnalysis.onLicencePageViewed()
    }
    private fun setLoading(isLoading: Boolean) =
        viewModelState.update {
            it.copy(isLoading = isLoading)
        }

    /**
     * validateValues returns a pair: first is overall validity, second is the fields with
     * validation results, written back so the screen can show them; with no selected licence an
     * empty list is validated and the null copy leaves the state unchanged.
     */
    private fun validateFields(): Boolean {
        val result =
            onboardingUtils.validateValues(viewModelState.value.selectedLicense?.fields ?: emptyList())

        viewModelState.update {
            it.copy(
                selectedLicense =
                    it.selectedLicense?.copy(
                        fields = result.second,
                    ),
            )
        }
        return result.first
    }

    /**
     * Delegates to setFieldValue inside update, so the new licence is computed from the latest
     * state rather than a stale snapshot.
     */
    fun updateFieldValue(
        field: FieldViewData,
        value: String,
    ) = viewModelState.update {
        val selectedLicense =
            onboardingUtils.setFieldValue(
                field,
                value,
                it.selectedLicense,
            )
        it.copy(selectedLicense = selectedLicense)
    }

    fun selectLicense(license: DocumentViewData) =
        viewModelState.update {
            it.copy(selectedLicense = license)
        }

    /**
     * Expects attachments already uploaded by saveLicence; it sends exactly one save request for
     * the selected licence.
     */
    private fun saveDocument(attachments: List<AttachmentRequestEntity>) =
        callInViewModelScope {
            val currentLicense = viewModelState.value.selectedLicense ?: return@callInViewModelScope
            setLoading(isLoading = true)
            // Any date-type field with an empty value stops the save before any request and asks
            // for an expiry date, e.g. one blank date field among three blocks it.
            if (currentLicense.fields.any { it.fieldType == "date" && it.value == "" }) {
                _invalidValueEvent.emit(
                    UiText.Resource(resourceId = AppStringResources.enter_expiry_date),
                )
                setLoading(false)
                return@callInViewModelScope
            }
            val result =
                saveDocumentUseCase(
                    applicationId = ticketId,
                    list =
                        listOf(
                            mapper.buildSaveDocument(
                                key = currentLicense.key,
                                fields = mapper.toFieldRequests(currentLicense.fields),
                                attachments = attachments,
                            ),
                        ),
                )
            // setDetails is handed over as a callback so a successful result can refresh the
            // licence list, which also clears loading.
            onboardingUtils.handleUploadResult(result, _uiEvent, ::setDetails)
            setLoading(isLoading = false)
        }

    /**
     * The ticket-action flow is passed in so the attachment helper can emit its own events while
     * it replaces the image for the chosen attachment.
     */
    fun setDocumentImage(
        selectedAttachmentId: String,
        image: String,
    ) = callInViewModelScope {
        val updatedAttachments =
            onboardingUtils.setImageInAttachments(
                selectedAttachmentId = selectedAttachmentId,
                imagePath = image,
                attachments = viewModelState.value.selectedLicense?.attachments,
                eventCollector = _onboardingActionEvent,
            )
        viewModelState.update {
            it.copy(selectedLicense = it.selectedLicense?.copy(attachments = updatedAttachments))
        }
    }

    /**
     * On success, setDetails clears the loading flag itself; on failure loading is cleared
     * explicitly before the error is reported.
     */
    fun getLicences() =
        callInViewModelScope {
            setLoading(isLoading = true)
            val result =
                getDocumentUseCase(
                    ticketId,
                    documentKey,
                )
            if (result is ApiResult.Success) {
                setDetails(result.data)
            } else if (result is ApiResult.Failure) {
                setLoading(false)
                AppUtils.handleApiFailure(result, _apiExceptionEvent)
            }
        }

    /**
     * Order matters: invalid fields stop the save before any upload, and upload results feed
     * saveDocument, which turns loading back on for the save request.
     */
    fun saveLicence() =
        callInViewModelScope {
            val selectedLicense = viewModelState.value.selectedLicense ?: return@callInViewModelScope
            if (!validateFields()) return@callInViewModelScope
            setLoading(isLoading = true)
            val result =
                uploadFileUseCase(
                    selectedLicense.attachments,
                )
            if (result is UploadFileEntity.Success) {
                setLoading(isLoading = false)
                saveDocument(result.data)
            } else if (result is UploadFileEntity.Failure) {
                setLoading(isLoading = false)
                AppUtils.handleApiFailure(result.data, _apiExceptionEvent)
            }
        }

    /**
     * A null entity gives an empty title, a null subtitle and whatever mapChildren returns for
     * null, and always clears loading.
     */
    fun setDetails(documentEntity: DocumentEntity?) =
        viewModelState.update {
            it.copy(
                isLoading = false,
                title = documentEntity?.title ?: "",
                subtitle = documentEntity?.subtitle,
                licenseList = mapper.mapChildren(documentEntity),
            )
        }
}
