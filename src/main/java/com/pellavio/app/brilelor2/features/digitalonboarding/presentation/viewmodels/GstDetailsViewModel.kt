/*
 * Backs the GST details step of onboarding. It loads one document for the ticket and document key
 * taken from saved state, keeps it in a mutable GstDetailsViewModelState and exposes a read-only
 * uiState mapped through toUiState. The screen edits fields, toggles consent and attaches images.
 * saveGst then validates, uploads the attachments and saves the document with consent metadata.
 * Load failures go to apiExceptionFlow, the save result is handed to onboardingUtils with
 * uiEventFlow, and attachment actions go to onboardingActionFlow. The isLoading flag is set around
 * each network call.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.documentmapper.DocumentMapper
import app.events.UiEvent
import app.onboarding.TicketEvent
import result.ApiResult
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.extensions.mapIf
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.AttachmentRequestEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.UploadFileEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.UploadFileUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.FieldViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.GstDetailsViewModelState
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class GstDetailsViewModel(
    private val getDocumentUseCase: GetDocumentUseCase,
    private val saveDocumentUseCase: SaveDocumentUseCase,
    private val mapper: DocumentMapper,
    private val uploadFileUseCase: UploadFileUseCase,
    internal val onboardingAnalysis: DigitalOnboardingAnalysis,
    private val onboardingUtils: OnboardingUtils,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    val viewModelState = MutableStateFlow(GstDetailsViewModelState())
    /**
     * Every change to viewModelState is mapped again through toUiState, and the mapped initial
     * state is the first value. WhileSubscribed stops the mapping while no collector is active.
     */
    val uiState = viewModelState
        .map(GstDetailsViewModelState::toUiState)
        .stateIn(
            viewModelScope, SharingStarted.WhileSubscribed(),
            viewModelState.value.toUiState()
        )

    /**
     * A missing key becomes an empty string, which is passed as is to the use cases.
     */
    private val documentKey: String = savedStateHandle.get<String>("document_key") ?: ""
    private val ticketId: String = savedStateHandle.get<String>("ticket_id") ?: ""

    private val _onboardingActionEvent = MutableSharedFlow<TicketEvent>()
    internal val onboardingActionFlow: SharedFlow<TicketEvent> get() = _onboardingActionEvent

    private val _apiExceptionEvent = MutableSharedFlow<Any>()
    internal val apiExceptionFlow: SharedFlow<Any> get() = _apiExceptionEvent

    private val _uiEvent = MutableSharedFlow<UiEvent>()
    internal val uiEventFlow: SharedFlow<UiEvent> get() = _uiEvent

    /**
     * The page-view event is recorded before the first fetch starts, so loading begins as soon as
     * the ViewModel is created.
     */
    init {
        onboardingAnalysis.onGstPageViewed()
        getGstDetails()
    }

    /**
     * validateValues returns a pair: first is overall validity and second is the field list with
     * validation results. The list is written back even when validation fails, so errors can show.
     * The !! throws if no document is loaded; saveGst checks documentViewData for null before
     * calling this.
     */
    private fun validateAndUpdateFields(): Boolean {
        val validationResult =
            onboardingUtils.validateValues(viewModelState.value.documentViewData?.fields!!)

        viewModelState.update {
            it.copy(
                documentViewData = it.documentViewData?.copy(
                    fields = validationResult.second
                )
            )
        }
        return validationResult.first
    }

    fun getGstDetails() {
        callInViewModelScope {
            setLoadingState(true)
            // On success setDetails also clears isLoading; on failure it is cleared here before
            // the error is emitted.
            when (val response = getDocumentUseCase(ticketId, documentKey)) {
                is ApiResult.Success -> setDetails(response.data)
                is ApiResult.Failure -> {
                    setLoadingState(false)
                    AppUtils.handleFailure(response, _apiExceptionEvent)
                }
            }
        }
    }

    internal fun toggleConsent() {
        viewModelState.update { it.copy(isConsentChecked = !it.isConsentChecked) }
    }

    internal fun saveGst() {
        callInViewModelScope {
            // With no GST linked, validation and upload are skipped. saveDocument then sends no
            // attachments, no fields and isSkipped = true.
            if (viewModelState.value.isNoGstLinked) {
                saveDocument(emptyList())
            } else {
                val docView = viewModelState.value.documentViewData ?: return@callInViewModelScope
                if (!validateAndUpdateFields()) {
                    return@callInViewModelScope
                }
                setLoadingState(true)
                // The attachment request list from a successful upload is what saveDocument sends.
                when (val uploadResult = uploadFileUseCase(docView.attachments)) {
                    is UploadFileEntity.Success -> {
                        // Loading is cleared here and then set again by saveDocument in its own
                        // coroutine.
                        setLoadingState(false)
                        saveDocument(uploadResult.data)
                    }

                    is UploadFileEntity.Failure -> {
                        setLoadingState(false)
                        AppUtils.handleFailure(uploadResult.data, _apiExceptionEvent)
                    }
                }
            }
        }
    }

    private fun saveDocument(attachments: List<AttachmentRequestEntity>) {
        callInViewModelScope {
            val docView = viewModelState.value.documentViewData ?: return@callInViewModelScope
            setLoadingState(true)
            val fieldRequestList = if (viewModelState.value.isNoGstLinked) {
                emptyList()
            } else {
                mapper.toFieldRequests(docView.fields)
            }
            // The request holds a single document. The consent entry is the constant true, and the
            // message is gstDeclaration from the state.
            val saveRequest = listOf(
                mapper.buildSaveDocument(
                    key = docView.key,
                    fields = fieldRequestList,
                    attachments = attachments,
                    metaData = mapOf(
                        "consent" to true,
                        "consent_message" to viewModelState.value.gstDeclaration
                    ),
                    isSkipped = viewModelState.value.isNoGstLinked
                )
            )
            // The save response, _uiEvent and setDetails are handed to onboardingUtils together;
            // any state refresh it does goes through setDetails.
            onboardingUtils.handleUploadResult(
                saveDocumentUseCase(ticketId, saveRequest),
                _uiEvent,
                ::setDetails
            )
            // Cleared once the helper returns, whatever the save outcome was.
            setLoadingState(false)
        }
    }

    /**
     * Only fields equal to the passed field take the new value. When the edited key is gstin and
     * the value is in gstStatusMap, selectedGSTStatus becomes that status; on a miss, or for any
     * other key, the earlier status is kept. This differs from updateGstStatus, which resets a
     * miss to "".
     */
    internal fun setFieldValue(field: FieldViewData, value: String) {
        viewModelState.update {
            val updatedField = it.documentViewData?.copy(
                fields = it.documentViewData.fields.mapIf({ f -> f == field }) { f ->
                    f.copy(value = value)
                }
            )
            it.copy(
                documentViewData = updatedField,
                selectedGSTStatus = (if (field.key == "gstin") it.gstStatusMap[value] else null)
                    ?: it.selectedGSTStatus
            )
        }
    }


    // Looks up the status of the entered GSTIN, if the document has a GSTIN field
    private fun updateGstStatus() {
        // With no document or no gstin field, the state is left unchanged.
        val gstinField =
            viewModelState.value.documentViewData?.fields?.find { it.key == "gstin" } ?: return
        viewModelState.update {
            it.copy(
                selectedGSTStatus = it.gstStatusMap[gstinField.value]
                    ?: "",
            )
        }
    }

    private fun setLoadingState(isLoading: Boolean) {
        viewModelState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * Replaces the document, status map, declaration map and metadata in one update. associate
     * keeps the last value for a repeated metadata key. A null entity gives an empty metadata map.
     */
    fun setDetails(documentEntity: DocumentEntity?) {
        viewModelState.update {
            val metaList = documentEntity?.metaData
            it.copy(
                isLoading = false,
                documentViewData = mapper.withInactiveGstStatus(documentEntity),
                gstStatusMap = mapper.getGstinStatusMap(metaDataList = metaList),
                gstDeclarationMap = mapper.getConsentMessageMap(metaList),
                metadata = metaList?.associate { md -> md.key to md.value } ?: emptyMap()
            )
        }
        // Runs after the update because it reads the new gstin value. For example, if gstin is not
        // found in the new gstStatusMap, the status becomes "".
        updateGstStatus()
    }

    /**
     * The helper gets the current attachments, which may be null, along with the action flow. Its
     * result replaces the attachment list only when a document is loaded.
     */
    internal fun setDocumentImage(selectedAttachmentId: String, image: String) {
        callInViewModelScope {
            val updated = onboardingUtils.setImageInAttachments(
                selectedAttachmentId,
                image,
                viewModelState.value.documentViewData?.attachments,
                _onboardingActionEvent
            )
            viewModelState.update {
                it.copy(documentViewData = it.documentViewData?.copy(attachments = updated))
            }
        }
    }
}
