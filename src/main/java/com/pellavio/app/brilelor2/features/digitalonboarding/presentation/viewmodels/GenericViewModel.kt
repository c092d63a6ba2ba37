/*
 * Holds the form state for one onboarding document: it loads the document by ticket id and
 * document key from saved state, or, when no ticket id was saved, first looks the ticket up by a
 * mobile number read from preferences. All state lives in one MutableStateFlow that is mapped into
 * a read-only UI state flow. Saving runs in a fixed order: validate the fields, upload the
 * attachments, then save the document with the attachment requests the upload returned. One-off
 * navigation, error and UI events go out on separate shared flows.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.Brilelor2
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.AttachmentRequestEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.UploadFileEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDashboardsDocumentsUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.UploadFileUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.FieldViewData
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.GenericUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.GenericViewModelState
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.AppUtils
import app.ui.contract.PdfDownloader
import app.onboarding.TicketEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.di.documentmapper.DocumentMapper
import result.ApiResult

class GenericViewModel(
    private val mapper: DocumentMapper,
    private val getDocumentUseCase: GetDocumentUseCase,
    private val saveDocumentUseCase: SaveDocumentUseCase,
    private val uploadFileUseCase: UploadFileUseCase,
    val onboardingAnalysis: DigitalOnboardingAnalysis,
    private val onboardingUtils: OnboardingUtils,
    private val attachmentUtils: PdfDownloader,
    private val getDashboardsDocumentsUseCase: GetDashboardsDocumentsUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    var isSelectedPDF: Boolean = false
        private set

    val viewModelState: MutableStateFlow<GenericViewModelState> =
        MutableStateFlow(GenericViewModelState())

    /**
     * The UI state is derived from viewModelState on every change; WhileSubscribed(0) stops the
     * mapping as soon as the last collector leaves, and the initial value is mapped from the
     * current state, so a new collector gets a value at once.
     */
    val uiState: StateFlow<GenericUIState> = viewModelState
        .map { it.toUiState() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(0),
            viewModelState.value.toUiState(),
        )

    /**
     * An empty string means no ticket is known yet; it is filled from saved state in init or by a
     * successful fetchTicket.
     */
    var ticketId: String = ""
    private var docKey: String = ""
    /**
     * Only setArgument writes this, and only fetchTicket reads it. If it is still null when the
     * dashboard call succeeds, docKey becomes empty.
     */
    private var argument: Bundle? = null
    /**
     * These shared flows have no replay, so an event emitted while nothing collects is dropped.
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
        ticketId = savedStateHandle.get<String>("ticket_id") ?: ""
        docKey = savedStateHandle.get<String>("document_key") ?: ""
        // A saved ticket id loads the document directly. Otherwise the ticket is fetched first,
        // and that path calls getDocument itself.
        if (ticketId.isNotEmpty()) {
            getDocument()
        } else {
            fetchTicket(AppPreference.getString("dehaati_mobile"))
        }
    }

    fun getDocument() {
        callInViewModelScope {
            setLoading(true)
            // On success, setDetails also clears the loading flag, so only the failure branch has
            // to clear it here.
            when (val result = getDocumentUseCase(ticketId, docKey)) {
                is ApiResult.Success -> setDetails(result.data)
                is ApiResult.Failure -> {
                    setLoading(false)
                    AppUtils.handleApiFailure(
                        response = result,
                        apiExceptionEvent = _apiExceptionEvent,
                    )
                }
            }
        }
    }

    fun saveDocumentData() {
        callInViewModelScope {
            // Nothing is saved until a document has been loaded into state.
            val docView = viewModelState.value.documentViewData ?: return@callInViewModelScope
            // validateFields writes the field list returned by validation back into state before
            // it returns, so fields are updated even when the save stops here.
            if (!validateFields()) return@callInViewModelScope
            onboardingAnalysis.onGenericDetailsUploaded(docKey)
            setLoading(true)
            when (val uploadResult = uploadFileUseCase(docView.attachments)) {
                is UploadFileEntity.Success -> {
                    // saveDocument starts its own coroutine and sets loading again, so the flag is
                    // briefly false between the upload and the save.
                    setLoading(false)
                    saveDocument(uploadResult.data)
                }

                is UploadFileEntity.Failure -> {
                    setLoading(false)
                    AppUtils.handleApiFailure(
                        response = uploadResult.data,
                        apiExceptionEvent = _apiExceptionEvent,
                    )
                }
            }
        }
    }

    private fun saveDocument(attachments: List<AttachmentRequestEntity>) {
        callInViewModelScope {
            // This re-reads the latest state rather than the snapshot taken before the upload, so
            // field edits made during the upload are included.
            val docView = viewModelState.value.documentViewData ?: return@callInViewModelScope
            setLoading(true)
            // The save call always sends a list with exactly one document, built from the current
            // fields and the uploaded attachment requests.
            val result = saveDocumentUseCase(
                ticketId,
                listOf(
                    mapper.buildSaveDocument(
                        key = docView.key,
                        fields = mapper.toFieldRequests(docView.fields),
                        attachments = attachments,
                    ),
                ),
            )

            // setDetails is passed as a callback, so handleUploadResult can replace the document
            // state with the saved result.
            onboardingUtils.handleUploadResult(result, _uiEvent, ::setDetails)

            // Loading is cleared after the result is handled, whatever the result was.
            setLoading(false)
        }
    }

    private fun setLoading(isLoading: Boolean) = viewModelState.update { current ->
        current.copy(
            isLoading = isLoading,
        )
    }

    private fun validateFields(): Boolean {
        // With no document loaded, an empty list is validated, and the copy below leaves
        // documentViewData null.
        val fields = viewModelState.value.documentViewData?.fields ?: emptyList()
        val (isValid, updatedFields) = onboardingUtils.validateValues(fields)
        viewModelState.update { current ->
            current.copy(
                documentViewData = current.documentViewData?.copy(
                    fields = updatedFields,
                ),
            )
        }
        return isValid
    }


    private fun fetchTicket(number: String) {
        callInViewModelScope {
            setLoading(true)
            when (val result = getDashboardsDocumentsUseCase(number, null)) {
                is ApiResult.Success -> {
                    // If the call succeeds with no data, ticketId becomes empty and getDocument is
                    // still called with it.
                    ticketId = result.data?.id.orEmpty()
                    // The document key comes from the "ticket_type" entry of the bundle given to
                    // setArgument, not from saved state.
                    docKey = argument?.getString("ticket_type").orEmpty()
                    getDocument()
                }

                is ApiResult.Failure -> setLoading(false)
            }
        }
    }

    /**
     * Despite its name, this sets only the isAttachmentClicked flag.
     */
    fun setEditable(state: Boolean) = viewModelState.update { current ->
        current.copy(
            isAttachmentClicked = state,
        )
    }

    /**
     * Only this method writes isSelectedPDF, and nothing in this class reads it.
     */
    fun setSelectedPdf(state: Boolean) {
        this.isSelectedPDF = state
    }

    fun setArgument(bundle: Bundle?) {
        this.argument = bundle
        // The page-view event uses docKey as it is now. On the fetchTicket path this can be empty,
        // or can come from an earlier bundle.
        onboardingAnalysis.onGenericPageViewed(docKey, bundle)
    }

    // Also ends the loading state.
    fun setDetails(response: DocumentEntity?) = viewModelState.update {
        // A null response clears documentViewData, which makes saving and validation no-ops until
        // a document is loaded again.
        it.copy(
            isLoading = false,
            documentViewData = response?.let { mapper.toDocumentViewData(it) },
        )
    }

    fun setDocumentImage(selectedAttachmentId: String, image: String) {
        callInViewModelScope {
            // The events flow is handed to the helper, which may emit on it while it updates the
            // matching attachment.
            val updatedConfigs =
                onboardingUtils.setImageInAttachments(selectedAttachmentId, image, viewModelState.value.documentViewData?.attachments, _onboardingActionEvent)
            // If no document is loaded, documentViewData stays null and the updated attachments
            // are discarded.
            viewModelState.update { it.copy(documentViewData = it.documentViewData?.copy(attachments = updatedConfigs)) }
        }
    }

    fun setDocumentPDF(selectedAttachmentId: String, image: Uri) {
        callInViewModelScope {
            // This works like setDocumentImage, but it passes a content Uri for the PDF instead of
            // an image string.
            val updatedConfigs =
                onboardingUtils.setPDFinAttachment(selectedAttachmentId, image, viewModelState.value.documentViewData?.attachments, _onboardingActionEvent)
            viewModelState.update { it.copy(documentViewData = it.documentViewData?.copy(attachments = updatedConfigs)) }
        }
    }

    fun updateField(field: FieldViewData, value: String) {
        viewModelState.update { current ->
            current.copy(
                documentViewData = onboardingUtils.setFieldValue(field, value, current.documentViewData),
            )
        }
    }

    fun downloadPdf(fileName: String) {
        // The application context is taken from the app singleton because the view model holds no
        // context of its own.
        val context = Brilelor2.getInstance().applicationContext
        attachmentUtils.downloadPDF(
            context,
            fileName,
            "Downloading PDF File",
            null,
        )
    }
}
