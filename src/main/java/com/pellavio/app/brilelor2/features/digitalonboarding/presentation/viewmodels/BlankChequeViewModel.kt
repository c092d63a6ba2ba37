/*
 * Drives a screen where blank cheques are filled in during onboarding. On creation it records a
 * page view and loads the document named by the saved-state ticket and document keys. setDetails
 * turns the response into viewModelState, whose chequeList maps each cheque document to the IDs of
 * its attachments, and uiState is derived from that state. The screen edits cheques through
 * updateField and setDocumentImage. saveBlankCheques then validates, uploads every attachment and
 * saves each cheque with only the uploaded attachments whose IDs it owns. Failures and notices go
 * out through the three shared flows.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.documentmapper.DocumentMapper
import app.onboarding.TicketEvent
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.isFalse
import com.brilelor.androidbase.helper.isTrue
import com.pellavio.app.brilelor2.extensions.firstNonNull
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.AttachmentRequestEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.UploadFileEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.UploadFileUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.BlankChequeUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.BlankChequeViewModelState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.FieldViewData
import com.pellavio.app.brilelor2.utilities.AppUtils
import result.ApiResult
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class BlankChequeViewModel(
    private val mapper: DocumentMapper,
    private val getDocumentUseCase: GetDocumentUseCase,
    private val saveDocumentUseCase: SaveDocumentUseCase,
    private val uploadFileUseCase: UploadFileUseCase,
    private val onboardingAnalysis: DigitalOnboardingAnalysis,
    private val onboardingUtils: OnboardingUtils,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Every mutation goes through update with copy, so each change replaces the whole state
     * object.
     */
    val viewModelState: MutableStateFlow<BlankChequeViewModelState> = MutableStateFlow(BlankChequeViewModelState())
    /**
     * Runs only while collected; the initial value is computed from the default state so the UI
     * has a value before the first emission.
     */
    val uiState: StateFlow<BlankChequeUIState> = viewModelState
        .map(BlankChequeViewModelState::toUiState)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), viewModelState.value.toUiState())

    /**
     * Missing arguments fall back to empty strings, which are passed unchanged to the use cases.
     */
    private val documentKey: String = savedStateHandle["document_key"] ?: ""
    private val ticketId: String = savedStateHandle["ticket_id"] ?: ""

    /**
     * No replay is configured, so an event emitted while nothing collects is lost.
     */
    private val _onboardingActionEvent = MutableSharedFlow<TicketEvent>()
    val onboardingActionFlow: SharedFlow<TicketEvent>
        get() = _onboardingActionEvent

    private val _apiExceptionEvent = MutableSharedFlow<Any>()
    val apiExceptionFlow: SharedFlow<Any>
        get() = _apiExceptionEvent

    private val _uiEvent = MutableSharedFlow<Any>()
    val uiEventFlow: SharedFlow<Any>
        get() = _uiEvent

    init {
        // Recorded once per ViewModel instance, before the load starts.
        onboardingAnalysis.onBlankChequePageViewed()
        fetchBlankChequeDetails()
    }

    private fun setLoading(isLoading: Boolean) {
        viewModelState.update {
            it.copy(isLoading = isLoading)
        }
    }

    // Validates the fields of every cheque and stores the validated fields back into the state
    private fun validateCheques(): Boolean {

        // This snapshot is only iterated; each step reads the current state again so earlier
        // updates in the loop are kept.
        val value = viewModelState.value.chequeList
        // An empty cheque list is invalid from the start.
        var isValid = value.isNotEmpty()
        value.forEach { (document, _) ->
            val result = onboardingUtils.validateValues(document.fields)
            // Replaces the matching key with its validated fields and keeps its attachment IDs as
            // the map value.
            val updatedChequeList = viewModelState.value.chequeList.mapKeys { (key, attachments ) ->
                if (key.key == document.key) key.copy(fields = result.second) else key
            }
            viewModelState.update { it.copy(chequeList = updatedChequeList) }
            // Later cheques are still validated after a failure, so field results for all cheques
            // are written to state.
            if (!result.first) {
                isValid = false
            }
        }
        // Because of short-circuiting, the duplicate check and its event run only when every field
        // passed.
        isValid = isValid && isHasDuplicateChequeNumbers().isFalse()
        return isValid
    }

    // Emits an event when two field values across all cheques are equal
    private fun isHasDuplicateChequeNumbers(): Boolean {
        val value = viewModelState.value.chequeList
        // Values of all fields of all cheques are pooled; for values "12", "34", "12" the set has
        // size 2 against 3, so a duplicate is reported.
        val fieldList = value.keys.flatMap { it.fields }.map { it.value }
        val hasDuplicate = fieldList.toSet().size < fieldList.size
        if (hasDuplicate) callInViewModelScope { _onboardingActionEvent.emit(TicketEvent.Confirm) }
        return hasDuplicate
    }

    private fun fetchBlankChequeDetails() {
        callInViewModelScope {
            setLoading(true)
            // On success setDetails also clears the loading flag.
            when (val result = getDocumentUseCase(ticketId, documentKey)) {
                is ApiResult.Success -> setDetails(result.data)
                is ApiResult.Failure -> {
                    setLoading(false)
                    AppUtils.handleFailure(result, _apiExceptionEvent)
                }
            }
        }
    }

    private fun saveDocument(attachments: List<AttachmentRequestEntity>?) {
        callInViewModelScope {
            setLoading(true)
            val value = viewModelState.value.chequeList
            // For each cheque, keeps only uploaded attachments whose id is in that cheque's ID
            // list; a null upload result stays null.
            val entities = value.map { (document, chequeIDs) ->
                val key = document.key
                val fieldRequests = mapper.toFieldRequests(document.fields)
                val cheques = attachments?.filter { chequeIDs.contains(it.id) }
                mapper.buildSaveDocument(key, fieldRequests, cheques)
            }
            saveDocumentUseCase(ticketId, entities)
                .also { result -> onboardingUtils.handleUploadResult(result, _uiEvent, ::setDetails) }
            setLoading(false)
        }
    }

    fun saveBlankCheques() {
        callInViewModelScope {
            // When validation fails nothing is uploaded and the loading flag is left unchanged.
            if (validateCheques().isFalse()) return@callInViewModelScope
            setLoading(true)
            val value = viewModelState.value.chequeList
            // Attachments of all cheques are uploaded in one call; saveDocument splits the result
            // back per cheque by ID.
            val allAttachments = value.keys.flatMap { it.attachments }
            val uploadFileEntity = uploadFileUseCase(allAttachments)
            when (uploadFileEntity) {
                is UploadFileEntity.Failure -> AppUtils.handleFailure(uploadFileEntity.data, _apiExceptionEvent)
                is UploadFileEntity.Success -> saveDocument(uploadFileEntity.data)
            }
            setLoading(false)
        }
    }

    fun setDetails(entity: DocumentEntity?) {
        // Fires only for state "pending" with at least one field; a null entity skips it.
        if (entity?.state == "pending" && entity.fields?.isNotEmpty().isTrue()){
            onboardingAnalysis.onBlankChequeImageUploaded()
        }
        viewModelState.update {
            // A null entity clears documentViewData, while chequeList and accountNumber are still
            // built through the mapper; the account number comes from the "account_no" metadata
            // entry, with "" as the fallback.
            it.copy(
                isLoading = false, documentViewData = entity?.let(mapper::toDocumentViewData), chequeList = mapper.mapChildrenWithAttachmentIds(entity),
                accountNumber = mapper.toMetaDataMap(entity?.metaData)["account_no"].firstNonNull("").toString()
            )
        }
    }

    fun setDocumentImage(
        selectedAttachmentId: String,
        image: String,
        selectedDocumentKey: String?,
    ) {
        callInViewModelScope {
            // Only the cheque whose key equals selectedDocumentKey supplies attachments; a key
            // matching no cheque gives an empty list.
            val value = viewModelState.value.chequeList.filter { it.key.key == selectedDocumentKey }
            val attachments = value.keys.flatMap { it.attachments }
            val values = onboardingUtils.setImageInAttachments(selectedAttachmentId, image, attachments, _onboardingActionEvent)
            viewModelState.update {
                // The new attachment list goes to every cheque whose ID list contains the selected
                // attachment ID.
                it.copy(chequeList = it.chequeList.mapKeys { (document, attachments) ->
                    if (attachments.contains(selectedAttachmentId)) {
                        document.copy(attachments = values)
                    } else document
                })
            }
        }
    }

    fun updateField(field: FieldViewData, value: String) {
        val map = viewModelState.value.chequeList.filter { (document, _) ->
            document.fields.map { it.key }.contains(field.key)
        }
        // firstNotNullOf throws NoSuchElementException when no cheque has a field with this key.
        val document = map.firstNotNullOf { it.key }
        // A null result from setFieldValue leaves the state unchanged.
        val newDocument = onboardingUtils.setFieldValue(field, value, document) ?: return
        viewModelState.update {
            it.copy(chequeList = it.chequeList.mapKeys { (currentDocument, _) ->
                if (currentDocument.fields.map { it.key }.contains(field.key)) {
                    newDocument
                } else currentDocument
            })
        }
    }

}
