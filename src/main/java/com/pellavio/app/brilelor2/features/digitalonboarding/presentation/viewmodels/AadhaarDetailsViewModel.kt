/*
 * Drives the Aadhaar step of a digital onboarding ticket: it loads the saved document, lets the
 * user edit fields, tick consent, attach front and back images, request an OTP and finally upload
 * and save. All screen data lives in one MutableStateFlow that every method changes through update
 * and that is exposed to the UI as a mapped StateFlow. Failures and one-off outcomes go out
 * through three SharedFlows instead of the state. A typical order is getAadhaarDetails on init,
 * then setDocumentImage (which may trigger OCR), sendOtp with its countdown, onOtpChanged, and
 * saveAadhaar, which uploads files before saveDocument sends fields, attachments, request id and
 * OTP together.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import android.text.format.DateUtils
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.documentmapper.DocumentMapper
import app.ui.contract.UserSessionContract
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.isFalse
import com.pellavio.app.brilelor2.compose.utils.formatAadhaarNumber
import com.pellavio.app.brilelor2.extensions.mapIf
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.AttachmentRequestEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.UploadFileEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.AadhaarOcrUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GenerateAadhaarOtpUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.UploadFileUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.OnboardingUtils
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.annotations.YesNoFlag
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.AadhaarDetailsUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.AadhaarDetailsViewModelState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.FieldViewData
import com.pellavio.app.brilelor2.utilities.AppUtils
import coroutines.dispatch.DispatcherProvider
import result.ApiResult
import app.onboarding.TicketEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Each dependency is injected; savedStateHandle is used only to read the ticket and document keys,
 * and the UserSessionContract supplies the OTP countdown length.
 */
class AadhaarDetailsViewModel(
    private val getDocumentUseCase: GetDocumentUseCase,
    private val saveDocumentUseCase: SaveDocumentUseCase,
    private val mapper: DocumentMapper,
    private val uploadFileUseCase: UploadFileUseCase,
    private val aadhaarOcrUseCase: AadhaarOcrUseCase,
    private val generateAadhaarOtpUseCase: GenerateAadhaarOtpUseCase,
    private val onboardingAnalysis: DigitalOnboardingAnalysis,
    private val onboardingUtils: OnboardingUtils,
    private val dispatcher: DispatcherProvider,
    savedStateHandle: SavedStateHandle,
    private val brilelorFirebaseUtils: UserSessionContract,
) : ViewModel() {
    /**
     * Single source of truth for the screen; each mutation goes through update so concurrent
     * coroutines do not overwrite each other's copies.
     */
    private val viewModelState = MutableStateFlow(AadhaarDetailsViewModelState())

    /**
     * Converts every internal state into the UI model; the initial value is computed from the
     * current state so collectors see data before the first emission, and WhileSubscribed stops
     * the mapping when nobody collects.
     */
    val uiState: StateFlow<AadhaarDetailsUIState> = viewModelState
        .map { it.toUiState() }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            viewModelState.value.toUiState(),
        )

    /**
     * A missing argument becomes an empty string rather than null, so the use cases always receive
     * a non-null key.
     */
    private val documentKey: String = savedStateHandle.get<String>("document_key").orEmpty()
    private val ticketId: String = savedStateHandle.get<String>("ticket_id").orEmpty()

    /**
     * Hot flows without replay, so events emitted while no collector is active are not kept for
     * later collectors.
     */
    private val _apiExceptionEvent = MutableSharedFlow<Any>()
    private val _onboardingActionEvent = MutableSharedFlow<TicketEvent>()
    private val _uiEvent = MutableSharedFlow<Any>()

    /**
     * Held so that a new countdown, resetOtpState or onCleared can cancel the running one.
     */
    private var otpJob: Job? = null

    /**
     * Loading starts as soon as the ViewModel is created, so the screen does not need to request
     * it.
     */
    init {
        getAadhaarDetails()
        onboardingAnalysis.onAadhaarPageViewed()
    }

    /**
     * Public so the screen can reload; on success setDetails clears the loading flag itself, while
     * on failure it is cleared here before the error is forwarded.
     */
    fun getAadhaarDetails() {
        callInViewModelScope {
            setLoading(true)
            when (val result = getDocumentUseCase.invoke(ticketId, documentKey)) {
                is ApiResult.Failure -> {
                    setLoading(false)
                    AppUtils.handleFailure(result = result, _apiExceptionEvent)
                }

                is ApiResult.Success -> {
                    setDetails(result.data)
                }
            }
        }
    }

    fun getViewModelState(): MutableStateFlow<AadhaarDetailsViewModelState> = viewModelState

    /**
     * The two updates must stay in this order: the second reads state.isChecked after the first
     * has flipped it, so the consent field gets the new flag, e.g. unchecked to checked writes
     * YesNoFlag.toFlag(true).
     */
    fun onCheckedChange() {
        viewModelState.update {
            it.copy(isChecked = it.isChecked.isFalse())
        }
        viewModelState.update { state ->
            state.copy(
                documentViewData = state.documentViewData?.copy(
                    fields = state.documentViewData.fields.mapIf(
                        predicate = { it.key == KEY_AADHAAR_CONSENT },
                        transformation = {
                            it.copy(value = YesNoFlag.toFlag(state.isChecked))
                        },
                    ),
                ),
            )
        }
    }

    /**
     * Builds one save request from the current fields plus the attachments returned by the upload;
     * the metadata carries the request id stored by sendOtp and the OTP typed by the user, so both
     * must be set before this runs.
     */
    private fun saveDocument(attachments: List<AttachmentRequestEntity>) {
        callInViewModelScope {
            // Without loaded document data there is nothing to save, so the call ends before the
            // loading flag is set.
            val documentData = viewModelState.value.documentViewData ?: return@callInViewModelScope
            setLoading(true)

            val fieldsData = mapper.toFieldRequests(
                fields = documentData.fields,
            )

            val document = mapper.buildSaveDocument(
                key = documentData.key,
                fields = fieldsData,
                attachments = attachments,
                metaData = mapOf(
                    "request_id" to viewModelState.value.requestId,
                    "otp" to viewModelState.value.otp,
                ),
            )

            val result = saveDocumentUseCase.invoke(
                applicationId = ticketId,
                list = listOf(document),
            )

            // Success and failure handling is delegated; only the pending case feeds a returned
            // entity back into setDetails so the screen shows the server's version.
            onboardingUtils.handleUploadResult(
                result = result,
                eventCollector = _uiEvent,
                onPending = { documentEntity ->
                    setDetails(documentEntity)
                },
            )
            setLoading(false)
        }
    }

    /**
     * Uploads the attachments first and only saves the document when the upload returns its
     * result, whose data becomes the attachment list of the save request.
     */
    fun saveAadhaar() {
        callInViewModelScope {
            val documentData = viewModelState.value.documentViewData ?: return@callInViewModelScope
            setLoading(true)

            when (
                val result = uploadFileUseCase.invoke(
                    documentData.attachments,
                    viewModelState.value.documentViewData?.key,
                )
            ) {
                is UploadFileEntity.Success -> {
                    // Loading is cleared here and set again at once by saveDocument, which starts
                    // its own call.
                    setLoading(false)
                    saveDocument(result.data)
                }

                is UploadFileEntity.Failure -> {
                    setLoading(false)
                    AppUtils.handleFailure(
                        result = result.data,
                        _apiExceptionEvent,
                    )
                }
            }
        }
    }

    /**
     * Fields are validated first so errors are shown and no OTP is requested for bad input.
     */
    fun sendOtp() {
        callInViewModelScope {
            // Validate aadhaar fields before sending OTP
            if (!validateFields()) {
                return@callInViewModelScope
            }

            // The countdown starts before the request is made, so it runs even if the request
            // later fails.
            startOtpTimer()
            setLoading(true)
            // Reads the Aadhaar number as currently stored in the field, e.g. the formatted value
            // written by OCR; if the field is absent an empty string is sent.
            val aadhaar = viewModelState.value.documentViewData?.fields?.firstOrNull {
                it.key == KEY_AADHAAR_NUMBER
            }?.value.orEmpty()

            val consent = YesNoFlag.toFlag(viewModelState.value.isChecked)

            when (val result = generateAadhaarOtpUseCase.invoke(aadhaarNumber = aadhaar, consentFlag = consent)) {
                is ApiResult.Failure -> {
                    setLoading(false)
                    AppUtils.handleFailure(result = result, _apiExceptionEvent)
                }

                is ApiResult.Success -> {
                    onboardingAnalysis.onAadhaarOtpGenerated()
                    // The returned id is kept so saveDocument can send it with the OTP;
                    // sendOtpSuccess stays true until resetState clears it.
                    val requestId = result.data
                    viewModelState.update {
                        it.copy(
                            isLoading = false,
                            requestId = requestId.orEmpty(),
                            sendOtpSuccess = true,
                        )
                    }
                }
            }
        }
    }

    /**
     * Runs only when the attachment list holds exactly two entries with a non-blank file URL; that
     * count guarantees the list has at least two items, so get(1) below cannot go out of range.
     */
    private suspend fun performOcr() {
        val attachments = viewModelState.value.documentViewData?.attachments ?: return
        if (attachments.isEmpty()) return
        if (attachments.count { it.fileUrl.isNullOrBlank().isFalse() } != 2) return

        onboardingAnalysis.onAadhaarImageUploaded()
        setLoading(true)
        // The first and second attachments are taken as front and back by position, not by which
        // ones hold the counted URLs.
        val frontUrl = viewModelState.value.documentViewData?.attachments?.firstOrNull()?.fileUrl.orEmpty()
        val backUrl = viewModelState.value.documentViewData?.attachments?.get(1)?.fileUrl.orEmpty()

        when (val result = aadhaarOcrUseCase.invoke(frontUrl, backUrl)) {
            is ApiResult.Failure -> {
                onboardingAnalysis.onAadhaarOcr(false)
                setLoading(false)
            }

            is ApiResult.Success -> {
                // Only a non-blank number is written into the Aadhaar field, formatted on the way;
                // a blank or null result is logged as a failed OCR and leaves the field unchanged.
                val aadhaarNumber = result.data?.aadhaarNumber
                if (aadhaarNumber.isNullOrBlank().isFalse()) {
                    onboardingAnalysis.onAadhaarOcr(true)
                    viewModelState.update {
                        it.copy(
                            documentViewData = it.documentViewData?.copy(
                                fields = it.documentViewData.fields.mapIf(
                                    predicate = { field ->
                                        field.key == KEY_AADHAAR_NUMBER
                                    },
                                    transformation = { field ->
                                        field.copy(value = aadhaarNumber.orEmpty().formatAadhaarNumber())
                                    },
                                ),
                            ),
                        )
                    }
                } else {
                    onboardingAnalysis.onAadhaarOcr(false)
                }
                setLoading(false)
            }
        }
    }

    /**
     * Stores the chosen image in the matching attachment, then tries OCR, which does nothing until
     * both images are present.
     */
    fun setDocumentImage(selectedAttachmentId: String, image: String) {
        callInViewModelScope {
            val attachments = onboardingUtils.setImageInAttachments(
                selectedAttachmentId = selectedAttachmentId,
                imagePath = image,
                attachments = viewModelState.value.documentViewData?.attachments,
                eventCollector = _onboardingActionEvent,
            )

            viewModelState.update {
                it.copy(
                    documentViewData = it.documentViewData?.copy(
                        attachments = attachments,
                    ),
                )
            }

            // Called inside the same coroutine after the update, so performOcr sees the new
            // attachment list.
            performOcr()
        }
    }

    /**
     * The field change is computed from the state inside update, so it applies to the latest
     * document data.
     */
    fun updateField(field: FieldViewData, value: String) {
        viewModelState.update {
            it.copy(
                documentViewData = onboardingUtils.setFieldValue(
                    field = field,
                    value = value,
                    data = it.documentViewData,
                ),
            )
        }
    }

    /**
     * Also clears loading, and sets documentViewData to null when the entity is null.
     */
    private fun setDetails(documentEntity: DocumentEntity?) {
        viewModelState.update {
            it.copy(
                isLoading = false,
                isChecked = mapper.hasAadhaarConsent(documentEntity),
                documentViewData = documentEntity?.let(mapper::toDocumentViewData),
            )
        }
    }

    /**
     * Validity is only a length check: "123456" is valid, "12345" is not.
     */
    fun onOtpChanged(otp: String) {
        viewModelState.update {
            it.copy(
                otp = otp,
                isValidOtp = otp.length == 6,
            )
        }
    }

    /**
     * Runs in its own CoroutineScope rather than viewModelScope, so it is cancelled only through
     * otpJob. The post-decrement check shows every value from the start down to zero: with a start
     * of 2 it shows 00:02, 00:01, 00:00, one second apart, then exits and sets timer to null.
     */
    private fun startOtpTimer() {
        otpJob?.cancel()
        otpJob = CoroutineScope(dispatcher.dispatcher).launch {
            var timer = brilelorFirebaseUtils.deletedTime
            do {
                // formatElapsedTime turns seconds into a clock string, e.g. 90 becomes "01:30".
                val timeDisplay = DateUtils.formatElapsedTime(timer)
                viewModelState.update {
                    it.copy(
                        timer = timeDisplay,
                    )
                }
                delay(1000)
            } while (timer-- > 0 && isActive)
            viewModelState.update {
                it.copy(
                    timer = null,
                )
            }
        }
    }

    /**
     * Clears the typed OTP and stops the countdown; the request id is left in place.
     */
    fun resetOtpState() {
        viewModelState.update {
            it.copy(otp = "")
        }
        otpJob?.cancel()
    }

    /**
     * Clears the one-shot success flag so the UI does not react to the same OTP success twice.
     */
    fun resetState() {
        viewModelState.update {
            it.copy(sendOtpSuccess = false)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        viewModelState.update {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * Validates all aadhaar fields and updates error states.
     * @return true if all fields are valid, false otherwise
     */
    private fun validateFields(): Boolean {
        // documentViewData must be loaded before validation; a null value fails validation here.
        val fields = viewModelState.value.documentViewData?.fields ?: return false
        // updatedFields replaces all fields so each field's error state is shown, whether or not
        // the whole set is valid.
        val (isValid, updatedFields) = onboardingUtils.validateValues(fields)

        viewModelState.update {
            it.copy(
                documentViewData = it.documentViewData?.copy(
                    fields = updatedFields,
                ),
            )
        }

        return isValid
    }

    /**
     * Exposed read-only so collectors cannot emit on these flows.
     */
    fun getApiExceptionFlow(): SharedFlow<Any> = _apiExceptionEvent
    fun getOnboardingActionFlow(): SharedFlow<TicketEvent> = _onboardingActionEvent
    fun getOnboardingAnalysis(): DigitalOnboardingAnalysis = onboardingAnalysis
    fun getUiEventFlow(): SharedFlow<Any> = _uiEvent

    /**
     * Needed because the countdown job lives outside viewModelScope and would otherwise keep
     * running after the ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        resetOtpState()
    }

    /**
     * Field keys matched against FieldViewData.key to find the number and consent fields.
     */
    companion object {
        private const val KEY_AADHAAR_NUMBER = "aadhaar_number"
        private const val KEY_AADHAAR_CONSENT = "aadhaar_consent"
    }
}
