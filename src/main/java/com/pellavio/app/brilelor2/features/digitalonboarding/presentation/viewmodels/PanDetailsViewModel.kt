/*
 * Drives the PAN details step of digital onboarding: it loads one document for the ticket and
 * document key taken from the saved state, maps it into view data held in a single mutable state,
 * and exposes a derived UI state. The user edits fields and picks images through updateField and
 * setDocumentImage. savePan then validates the fields, uploads the attachments and, only on upload
 * success, sends the document with the returned attachment entities. Errors and one-off actions go
 * out on three shared flows that the screen must collect.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.isNotNullOrBlank
import com.brilelor.androidbase.helper.isTrue
import com.brilelor.androidbase.helper.orFalse
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.extensions.mapIf
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.AttachmentRequestEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.UploadFileEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.UploadFileUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.DigitalOnboardingConstants
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.FieldViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.PanDetailsUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.PanDetailsViewModelState
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.di.documentmapper.DocumentMapper
import app.events.UiEvent
import app.onboarding.TicketEvent
import result.ApiResult

/**
 * Holds no state of its own beyond viewModelState; every mutation goes through
 * viewModelState.update, so concurrent coroutines do not overwrite each other's changes.
 */
class PanDetailsViewModel(
    private val mapper: DocumentMapper,
    private val getDocumentUseCase: GetDocumentUseCase,
    private val saveDocumentUseCase: SaveDocumentUseCase,
    private val uploadFileUseCase: UploadFileUseCase,
    val onboardingAnalysis: DigitalOnboardingAnalysis,
    private val onboardingUtils: OnboardingUtils,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Single source of truth; uiState is only a projection of it, so all writes belong here.
     */
    val viewModelState = MutableStateFlow(PanDetailsViewModelState())

    /**
     * The initial value is computed from the current state so collectors get a UI state at once;
     * with WhileSubscribed the mapping stops when no one collects.
     */
    val uiState: StateFlow<PanDetailsUIState> = viewModelState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), viewModelState.value.toUiState())

    private val documentKey: String = savedStateHandle.get<String>("document_key") ?: ""
    private val ticketId: String = savedStateHandle.get<String>("ticket_id") ?: ""

    /**
     * These flows have no replay or buffer: emit waits for active collectors, and with none
     * subscribed the event is lost rather than queued.
     */
    private val _onboardingActionEvent = MutableSharedFlow<TicketEvent>()
    private val _apiExceptionEvent = MutableSharedFlow<Any>()
    private val _uiEvent = MutableSharedFlow<UiEvent>()

    val apiExceptionFlow: SharedFlow<Any> get() = _apiExceptionEvent
    val onboardingActionFlow: SharedFlow<TicketEvent> get() = _onboardingActionEvent
    val uiEventFlow: SharedFlow<UiEvent> get() = _uiEvent

    init {
        // Records the page view before the load is started, once per view model instance.
        onboardingAnalysis.onPanPageViewed()
        getPanDetails()
        viewModelState.update {
            // A missing "showFpoNote" entry becomes false through orFalse.
            it.copy(showFpoNote = savedStateHandle.get<Boolean>("showFpoNote").orFalse())
        }
    }

    private fun setLoading(loading: Boolean) {
        viewModelState.update {
            it.copy(isLoading = loading)
        }
    }

    // Validates the fields and additionally flags a PAN number typed in lowercase letters
    private fun validateValue(): Boolean {

        // A null documentViewData yields an empty field list, and the later update leaves it null
        // because of the safe-call copy.
        val originalFields = viewModelState.value.documentViewData?.fields.orEmpty()
        val (isValid, validatedFields) = onboardingUtils.validateValues(originalFields)
        var localIsValid = isValid

        // Runs on the already validated fields, so for the PAN field this error replaces whatever
        // validateValues set; for example, a value matching smallcasePanNumberRegex makes the
        // result false even when isValid was true.
        val updatedFields = validatedFields.mapIf(
            predicate = {
                it.key == "pan_number" && it.value.matches(
                    DigitalOnboardingConstants.INSTANCE.smallcasePanNumberRegex
                )
            },
            transformation = { field ->
                localIsValid = false
                field.copy(
                    showError = true,
                    errorMessage = AppStringResources.capital_letters_only
                )
            }
        )

        // Written back whether or not validation passed, so the screen shows the per-field errors.
        viewModelState.update { current ->
            current.copy(
                documentViewData = current.documentViewData?.copy(
                    fields = updatedFields
                )
            )
        }

        return localIsValid
    }

    /**
     * Does nothing when no document is loaded; otherwise sends a one-element list built from the
     * current key, the current fields and the uploaded attachments.
     */
    private fun saveDocument(attachmentRequestEntities: List<AttachmentRequestEntity>) = callInViewModelScope {
        viewModelState.value.documentViewData?.let { documentViewData ->

            setLoading(true)
            onboardingUtils.handleUploadResult(
                result = saveDocumentUseCase(
                    ticketId,
                    listOf(
                        mapper.buildSaveDocument(
                            key = documentViewData.key,
                            fields = mapper.toFieldRequests(documentViewData.fields),
                            attachments = attachmentRequestEntities
                        )
                    )
                ),
                eventCollector = _uiEvent,
                onPending = { documentEntity -> setDetails(documentEntity = documentEntity) }
            )
            setLoading(false)
        }
    }

    fun getPanDetails() = callInViewModelScope {
        setLoading(true)
        // On success setDetails clears the loading flag; on failure it is cleared here before the
        // error is pushed to apiExceptionFlow.
        val response = getDocumentUseCase(ticketId = ticketId, documentKey = documentKey)
        when (response) {
            is ApiResult.Success -> {
                setDetails(documentEntity = response.data)
            }

            is ApiResult.Failure -> {
                setLoading(false)
                AppUtils.handleFailure(result = response, apiExceptionEvent = _apiExceptionEvent)
            }
        }
    }

    /**
     * Validation comes first, so invalid input never triggers an upload; with no document loaded
     * the call does nothing.
     */
    fun savePan() = callInViewModelScope {
        viewModelState.value.documentViewData?.let { documentViewData ->

            if (!validateValue()) return@callInViewModelScope
            setLoading(true)
            when (
                val uploadFileResponse = uploadFileUseCase(
                    list = documentViewData.attachments
                )
            ) {
                is UploadFileEntity.Success -> {
                    // Loading is cleared here only for saveDocument to set it again around the
                    // save request.
                    setLoading(false)
                    saveDocument(uploadFileResponse.data)
                }

                is UploadFileEntity.Failure -> {
                    setLoading(false)
                    AppUtils.handleFailure(
                        result = uploadFileResponse.data,
                        apiExceptionEvent = _apiExceptionEvent
                    )
                }
            }
        }
    }

    fun setDetails(documentEntity: DocumentEntity?) {
        // Analytics fire only for a "pending" document with at least one field; onPanOcr gets true
        // when any field has a non-blank OCR value.
        if (documentEntity?.state == "pending" && documentEntity.fields?.isNotEmpty().isTrue()) {
            onboardingAnalysis.onPanImageUploaded()
            onboardingAnalysis.onPanOcr(documentEntity.fields?.any { it.ocrValue.isNotNullOrBlank() }.isTrue())
        }
        // A null entity sets documentViewData to null, so the screen ends up with no document and
        // loading off.
        viewModelState.update { panDetailsViewModelState ->
            panDetailsViewModelState.copy(
                isLoading = false,
                documentViewData = documentEntity?.let { mapper.toDocumentViewData(documentEntity) }
            )
        }
    }

    fun setDocumentImage(
        selectedAttachmentId: String,
        image: String
    ) = callInViewModelScope {
        // Reads the attachments at call time; if documentViewData is null, the result is discarded
        // by the safe-call copy below.
        val updatedAttachments = onboardingUtils.setImageInAttachments(
            selectedAttachmentId = selectedAttachmentId,
            imagePath = image,
            attachments = viewModelState.value.documentViewData?.attachments,
            eventCollector = _onboardingActionEvent
        )
        viewModelState.update { current ->
            current.copy(
                documentViewData = current.documentViewData?.copy(
                    attachments = updatedAttachments
                )
            )
        }
    }

    fun updateField(field: FieldViewData, value: String) {
        // setFieldValue is given the view data from inside the update lambda, so it is recomputed
        // from fresh state if update retries after a concurrent change.
        viewModelState.update {
            it.copy(
                documentViewData = onboardingUtils.setFieldValue(
                    field = field,
                    value = value,
                    data = it.documentViewData
                )
            )
        }
    }
}
