/*
 * Runs the bank-details step of onboarding: the ticket id and document key come from saved state,
 * a document is loaded with them when the view model is created, and it is mapped into view data
 * in one MutableStateFlow. That state is also mapped into a derived uiState. Field edits and image
 * picks rewrite that state in place. Saving runs in a fixed order: validate the fields, upload the
 * attachments, then save the document with the returned attachment requests, handing the result to
 * onboardingUtils with setDetails as the callback.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.ApiResult
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.isTrue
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
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.BankDetailsViewModelState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.FieldViewData
import com.pellavio.app.brilelor2.utilities.AppUtils
import app.di.documentmapper.DocumentMapper
import app.onboarding.TicketEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

internal class BankDetailsViewModel(
    private val mapper: DocumentMapper,
    private val getDocumentUseCase: GetDocumentUseCase,
    private val saveDocumentUseCase: SaveDocumentUseCase,
    private val uploadFileUseCase: UploadFileUseCase,
    val onboardingAnalysis: DigitalOnboardingAnalysis,
    private val onboardingUtils: OnboardingUtils,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * These shared flows have no replay, so a value emitted while nothing is collecting is lost.
     */
    private val _apiExceptionEvent = MutableSharedFlow<Any>()
    val apiExceptionEvent: SharedFlow<Any>
        get() = _apiExceptionEvent

    private val _uiEvent = MutableSharedFlow<Any>()
    val uiEvent: SharedFlow<Any>
        get() = _uiEvent

    private val _onboardingActionEvent = MutableSharedFlow<TicketEvent>()
    val onboardingActionEvent: SharedFlow<TicketEvent>
        get() = _onboardingActionEvent

    val viewModelState = MutableStateFlow(BankDetailsViewModelState())
    /**
     * A missing argument becomes an empty string rather than failing, and the load and save calls
     * still run with it.
     */
    private val documentKey: String = savedStateHandle.get<String>("document_key") ?: ""
    private val ticketId: String = savedStateHandle.get<String>("ticket_id") ?: ""

    /**
     * WhileSubscribed stops the mapping when no collector remains, and the initial value comes
     * from the current state, so uiState holds a value before its first emission.
     */
    val uiState = viewModelState
        .map(BankDetailsViewModelState::toUiState)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            viewModelState.value.toUiState()
        )

    init {
        getBankDetails()
        onboardingAnalysis.onBankDetailsPageViewed()
    }

    /**
     * The attachments are read when the coroutine runs. If documentViewData is still null, the
     * copy below keeps it null and the image is dropped.
     */
    fun setDocumentImage(selectedAttachmentId: String, image: String) {
        callInViewModelScope {
            val attachments = viewModelState.value.documentViewData?.attachments

            val updatedAttachments = onboardingUtils.setImageInAttachments(
                selectedAttachmentId = selectedAttachmentId,
                imagePath = image,
                attachments = attachments,
                eventCollector = _onboardingActionEvent,
            )

            viewModelState.update { state ->
                state.copy(
                    documentViewData = state.documentViewData?.copy(attachments = updatedAttachments)
                )
            }
        }
    }

    /**
     * MutableStateFlow.update retries its lambda when another write races it, so
     * onboardingUtils.setFieldValue may run more than once for one edit.
     */
    fun setFieldValue(field: FieldViewData, value: String) {
        viewModelState.update {
            it.copy(
                documentViewData = onboardingUtils.setFieldValue(
                    field, value, it.documentViewData
                )
            )
        }
    }


    private fun setLoading(isLoading: Boolean) {
        viewModelState.update { it.copy(isLoading = isLoading) }
    }

    fun getBankDetails() {
        callInViewModelScope {
            setLoading(true)
            // On success, setDetails clears the loading flag. On failure it is cleared here before
            // the failure is forwarded.
            when (val result = getDocumentUseCase(ticketId, documentKey)) {
                is ApiResult.Success -> setDetails(result.data)
                is ApiResult.Failure -> {
                    setLoading(false)
                    AppUtils.handleApiFailure(result, _apiExceptionEvent)
                }
            }
        }
    }

    /**
     * Combines the base result of validateValues with an extra ifsc_code check and writes the
     * updated fields back, so error flags show even when the fields pass.
     */
    private fun validateValue(): Boolean {
        val fields = viewModelState.value.documentViewData?.fields ?: listOf()
        var isValid: Boolean
        val pair = onboardingUtils.validateValues(fields)
        isValid = pair.first

        // Example: validateValues returns (true, fields) but the ifsc_code value matches
        // smallcaseIfscNumberRegex, so the result turns false and that field gets the
        // capital_letters_only error.
        val updatedFields = pair.second.mapIf(
            {
                it.key == "ifsc_code" &&
                        (it.value.matches(DigitalOnboardingConstants.INSTANCE.smallcaseIfscNumberRegex))
            }
        ) {
            isValid = false
            it.copy(showError = true, errorMessage = AppStringResources.capital_letters_only)
        }

        viewModelState.update {
            it.copy(
                documentViewData = it.documentViewData?.copy(
                    fields = updatedFields
                )
            )
        }
        return isValid
    }

    fun saveAccountDetails() {
        callInViewModelScope {
            // Does nothing until a document has been loaded, and validation runs before any
            // loading state is shown.
            val documentViewData = viewModelState.value.documentViewData ?: return@callInViewModelScope
            if (!validateValue())
                return@callInViewModelScope
            setLoading(true)
            // The upload must succeed before the save, because saveDocument needs the attachment
            // requests it returns.
            when (val result = uploadFileUseCase(documentViewData.attachments)) {
                is UploadFileEntity.Success -> {
                    // Loading is cleared here and set again inside saveDocument's own coroutine.
                    setLoading(false)
                    saveDocument(result.data)
                }

                is UploadFileEntity.Failure -> {
                    setLoading(false)
                    AppUtils.handleApiFailure(result.data, _apiExceptionEvent)
                }
            }
        }
    }

    /**
     * Analytics fire only for a pending document that has at least one field. The state update at
     * the end runs for every input, and a null entity clears documentViewData.
     */
    fun setDetails(documentEntity: DocumentEntity?) {
        if (documentEntity?.state == "pending" && documentEntity.fields?.isNotEmpty()
                .isTrue()
        ) {
            onboardingAnalysis.onChequeUploaded()
            // Reports OCR success only when every bank field came back with a value
            run ocrCheck@{
                // If neither account_no nor ifsc_code is present, nothing fails inside this block
                // and onBankOcr(true) is reported. Example: account_no has a blank ocrValue and
                // ifsc_code has one, so onBankOcr(false) is reported once.
                documentEntity.fields?.let { fields ->
                    val bankListExceptAnother =
                        listOf(
                            "account_no",
                            "ifsc_code"
                        )
                    val filteredFields = fields.filter { it.key in bankListExceptAnother }
                    if (filteredFields.isNotEmpty()) {
                        filteredFields.forEach {
                            if (it.ocrValue.isNullOrBlank()) {
                                onboardingAnalysis.onBankOcr(false)
                                // Leaves only the ocrCheck block, skipping the success report; the
                                // view-data update below still runs.
                                return@ocrCheck
                            }
                        }
                    }
                }
                onboardingAnalysis.onBankOcr(true)
            }
        }
        viewModelState.update {
            it.copy(isLoading = false, documentViewData = documentEntity?.let(mapper::toDocumentViewData))
        }
    }

    /**
     * Re-reads the current view data, since fields may have changed during the upload, and clears
     * loading on the null path so the spinner does not stay on.
     */
    private fun saveDocument(attachmentEntity: List<AttachmentRequestEntity>) {
        callInViewModelScope {
            setLoading(true)
            val documentViewData = viewModelState.value.documentViewData ?: run {
                setLoading(false)
                return@callInViewModelScope
            }
            // The request is a single-element list that pairs the current fields with the uploaded
            // attachments under documentKey.
            val requestBody = listOf(
                mapper.buildSaveDocument(
                    key = documentKey,
                    fields = mapper.toFieldRequests(documentViewData.fields),
                    attachments = attachmentEntity
                )
            )
            onboardingUtils.handleUploadResult(saveDocumentUseCase(ticketId, requestBody),
                _uiEvent,
                ::setDetails)
            // Runs after handleUploadResult returns, so loading is cleared even if the callback
            // path did not call setDetails.
            setLoading(false)
        }
    }
}
