/*
 * Drives an identity-proof form. It loads the available proof types when created, then lets the
 * user pick a type, enter its number and attach a photo, and finally hands a confirmed proof with
 * an image URL back to the screen. All form data lives in one MutableStateFlow of
 * IPFormViewModelState, which is mapped to IPFormUiState for the UI. One-off outcomes such as
 * snackbars, validation errors and the finished proof go out through separate shared flows. When
 * saved state carries rejection data, the rejected proof type is preselected and prefilled. The
 * expected call order is selection, number and photo edits, then onSubmitClicked to open the
 * confirm sheet, then onConfirmClick to emit onImageUploaded.
 */
package com.pellavio.app.brilelor2.belvira.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.autopay.presentation.common.AutoPayBaseViewModel
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.utils.toErrorMessage
import com.pellavio.app.brilelor2.belvira.domain.entity.DocumentProofTypeEntity
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetPreSignedUrlUseCase
import com.pellavio.app.brilelor2.belvira.presentation.models.DocumentProofTypeViewData
import com.pellavio.app.brilelor2.belvira.presentation.models.IPVerificationRejectedData
import com.pellavio.app.brilelor2.belvira.presentation.state.BottomSheetData
import com.pellavio.app.brilelor2.belvira.presentation.state.ConfirmDetailsData
import com.pellavio.app.brilelor2.belvira.presentation.state.IPFormUiState
import com.pellavio.app.brilelor2.belvira.presentation.state.IPFormViewModelState
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.BottomSheetType
import result.ApiResult
import com.pellavio.app.brilelor2.utilities.AppPreference
import com.pellavio.app.brilelor2.utilities.aws.AmazonS3Uploader
import app.events.UiEvent
import app.ip.validation.IPValidationError
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import java.io.File

class IdentityProofFormViewModel(
    private val getDocumentUseCase: GetDocumentUseCase,
    private val amazonS3Uploader: AmazonS3Uploader,
    private val getPreSignedUrlUseCase: GetPreSignedUrlUseCase,
    savedStateHandle: SavedStateHandle,
) : AutoPayBaseViewModel() {

    /**
     * Navigation arguments read once at construction; a missing key falls back to an empty string,
     * or 0L for the farmer id, instead of failing.
     */
    private val name: String = savedStateHandle["name"] ?: ""
    private val number = savedStateHandle.get<String>("number") ?: ""

    private val farmerId = savedStateHandle.get<Long>("farmer_id") ?: 0L
    private val farmerAuthId = savedStateHandle.get<String>("farmer_auth_id") ?: ""

    /**
     * Set during the fetch to the rejected proof's stored file key. onConfirmClick sends it back
     * as the uploaded URL when the rejected type is confirmed without a new photo.
     */
    private var imageUrl: String? = null

    /**
     * Stays true until a photo is picked on the device. Confirm uploads only for proofs listed in
     * `customImageProofIds`; other proofs reuse their stored image URL without uploading.
     */
    private var isPreSignedUrl: Boolean = true

    /**
     * Ids of proof types for which a local photo was picked. Only these are uploaded on confirm.
     * Entries are only ever added, so a type stays marked after its photo is replaced.
     */
    private val customImageProofIds = mutableSetOf<String>()

    /**
     * Null means a first submission. When present, it decides documentType, the initial selection,
     * the status and error message, and which proof is prefilled.
     */
    private val rejectedData: IPVerificationRejectedData? = savedStateHandle.get<IPVerificationRejectedData>(
        "identity_proof_verification_rejected"
    )

    private val rejectedIpData = rejectedData?.identityProofVerifiedData

    private val viewModelState = MutableStateFlow(IPFormViewModelState())

    /**
     * Eager sharing starts collecting in viewModelScope at once. The seed is computed from the
     * current state, so collectors never see an empty value before the first mapping.
     */
    val uiState: StateFlow<IPFormUiState> =
        viewModelState
            .map(IPFormViewModelState::toUiState)
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                viewModelState.value.toUiState(),
            )

    /**
     * These event flows have no replay, so an event emitted while nothing collects is dropped.
     * emit suspends, which is why every emit below runs inside callInViewModelScope.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent> get() = _uiEvent

    private val _showValidationError = MutableSharedFlow<IPValidationError>()
    val showValidationError: SharedFlow<IPValidationError> get() = _showValidationError

    private val _onImageUploaded = MutableSharedFlow<DocumentProofTypeViewData>()
    val onImageUploaded: SharedFlow<DocumentProofTypeViewData> get() = _onImageUploaded

    val documentType get() = if (rejectedData == null) "identity_proof_type" else "identity_proof_rectification"
    /**
     * Kotlin's toString on a null id yields the text "null" when there is no rejection data.
     */
    val rejectedId get() = rejectedData?.identityProofVerifiedData?.id.toString()
    /**
     * Only id "1" gets the rule that its number must be exactly 12 characters, both in isFormValid
     * and in onSubmitClicked.
     */
    fun isAadhaarSelected(id: String): Boolean = id == "1"

    /**
     * Seeds the state from navigation arguments before the fetch runs, so the rejected proofType
     * is already selectedId when the list arrives. Status defaults to "PENDING" without rejection
     * data.
     */
    init {
        viewModelState.update {
            it.copy(
                name = name,
                number = number,
                selectedId = rejectedIpData?.proofType ?: "",
                farmerId = farmerId,
                verificationStatus = rejectedData?.idProofVerificationStatus ?: "PENDING",
                errorMessage = rejectedData?.errorMessage,
                farmerAuthId = farmerAuthId,
            )
        }
        fetchIdentityProofDocument()
    }

    private fun setLoading(isLoading: Boolean) {
        viewModelState.update {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * A form is valid only with a selected proof, a non-empty number, a non-empty preview and, for
     * id "1", a 12-character number. For example, id "1" with value "1234" and a preview set fails
     * on length alone.
     */
    private fun isFormValid(
        selectedIdProof: DocumentProofTypeViewData?,
        formData: IPFormViewModelState
    ): Boolean {
        return selectedIdProof != null && selectedIdProof.value.isNotEmpty() &&
                !selectedIdProof.preview.isNullOrEmpty() &&
                (!isAadhaarSelected(formData.selectedId) || selectedIdProof.value.length == 12)
    }

    private fun fetchIdentityProofDocument() {
        setLoading(true)
        // On failure only a snackbar is shown, and idProofsList keeps its previous, initially
        // empty, value.
        callInViewModelScope {
            when (val result = getDocumentUseCase("identity_proof_type")) {
                is ApiResult.Success -> {
                    setLoading(false)
                    val idProofs =
                        result.data?.identityDocumentProofType.orEmpty().map { idProofType ->
                            val id = idProofType.id
                            val translations = idProofType.metadata?.translations?.translatedTitle ?: emptyList()
                            val name = getTranslatedTitle(idProofType.name, translations)
                            val sampleUrl = idProofType.sampleImage
                            // The rejected type takes its number from the rejection data, and its
                            // preview is a presigned URL built from the stored file key. Every
                            // other type keeps the number and preview sent by the server.
                            if (id == rejectedIpData?.proofType) {
                                imageUrl = rejectedIpData.fileKey
                                DocumentProofTypeViewData(
                                    id = id,
                                    name = name,
                                    sampleUrl = sampleUrl,
                                    value = rejectedIpData.documentNumber,
                                    preview = imageUrl?.let { getPreSignedUrlUseCase(it) }
                                )
                            } else {
                                DocumentProofTypeViewData(
                                    id = id,
                                    name = name,
                                    sampleUrl = sampleUrl,
                                    value = idProofType.identityProofNumber.orEmpty(),
                                    preview = idProofType.preview,
                                )
                            }
                        }
                    viewModelState.update {
                        it.copy(isLoading = false, idProofsList = idProofs)
                    }
                }

                is ApiResult.Failure -> {
                    setLoading(false)
                    _uiEvent.emit(
                        UiEvent.ShowSnackbar(
                            result.toErrorMessage(),
                        ),
                    )
                }
            }
        }
    }

    /**
     * Looks up the stored language, using "hi" when it is empty, and returns the matching
     * translated title. Without a match it returns the untranslated name passed in as id. Example:
     * an empty preference with no "hi" entry returns the original name.
     */
    private fun getTranslatedTitle(id: String, translatedList :List<DocumentProofTypeEntity.TranslatedTitle>): String {
        val languageCode = AppPreference.getString("language").ifEmpty { "hi" }
        val translation = translatedList.find {
            it.language == languageCode
        }?.title
        return translation ?: id
    }

    fun setSelectedId(id: String) {
        viewModelState.update {
            it.copy(selectedId = id)
        }
    }

    /**
     * Rewrites only the proof whose id equals selectedId. When nothing is selected or no id
     * matches, the list is unchanged.
     */
    fun updateIdNumber(updatedValue: String) {
        viewModelState.update {
            val formData = viewModelState.value
            it.copy(
                idProofsList = formData.idProofsList.map { proof ->
                    if (proof.id == formData.selectedId) {
                        proof.copy(value = updatedValue)
                    } else {
                        proof
                    }
                }
            )
        }
    }

    /**
     * On a valid form, fills the confirm sheet from the selected proof and state, and only then
     * calls openSheet, so the sheet opens with its data already in place.
     */
    fun onSubmitClicked(openSheet: () -> Unit) {
        val formData = viewModelState.value
        val selectedId = formData.idProofsList.find { it.id == formData.selectedId }
        if (isFormValid(selectedId, formData)) {
            // Already guaranteed by isFormValid; the check lets Kotlin treat selectedId as
            // non-null below.
            if (selectedId == null) return
            viewModelState.update {
                it.copy(
                    bottomSheetData = BottomSheetData(
                        bottomSheetType = BottomSheetType.ConfirmDetails,
                        confirmDetailsData = ConfirmDetailsData(
                            name = formData.name,
                            number = formData.number,
                            cardTye = selectedId.name,
                            cardNumber = selectedId.value,
                            filePath = selectedId.preview
                        )
                    )
                )
            }
            openSheet()
        } else {
            // Picks which error to show. If the number passes the non-empty and length checks, the
            // preview must be what is missing, so the photo message is sent. Example: id "1" with
            // 12 characters and no preview gets the photo message, while 11 characters gets the
            // number message.
            callInViewModelScope {
                if (selectedId != null && selectedId.value.isNotEmpty() && (!isAadhaarSelected(selectedId.id) ||
                            selectedId.value.length == 12)) {
                    _showValidationError.emit(
                        IPValidationError(
                            errorStr = AppStringResources.please_upload_front_photo,
                            item = selectedId.name,
                        ),
                    )
                } else {
                    // Names the selected proof, or else the first listed proof, or else an empty
                    // string.
                    _showValidationError.emit(
                        IPValidationError(
                            errorStr = AppStringResources.please_enter_a_valid_number,
                            item = selectedId?.name ?: formData.idProofsList.getOrNull(0)?.name ?: "",
                        ),
                    )
                }
            }
        }
    }

    /**
     * Turns the selected proof into an onImageUploaded event. If the selection or its preview is
     * missing, nothing is emitted.
     */
    fun onConfirmClick() {
        setLoading(true)
        val formData = viewModelState.value
        val selectedId = formData.idProofsList.find { it.id == formData.selectedId }
        selectedId?.preview?.also { imagePath ->
            if (selectedId.id !in customImageProofIds) {
                callInViewModelScope {
                    setLoading(false)
                    _onImageUploaded.emit(
                        selectedId.copy(
                            uploadedImageUrl = if (selectedId.id == rejectedIpData?.proofType) imageUrl.orEmpty() else imagePath
                        )
                    )
                }
            } else {
                // Uploads the local file for a picked photo. Since a photo was picked,
                // isPreSignedUrl is false by this point.
                amazonS3Uploader.upload(
                    file = File(imagePath),
                    farmerId = farmerId,
                    isPreSignedUrl = isPreSignedUrl,
                    onSuccess = { imageUrl ->
                        callInViewModelScope {
                            // A successful upload emits the proof with the URL returned by the
                            // uploader. On error, loading is only cleared and no event or message
                            // is sent.
                            setLoading(false)
                            _onImageUploaded.emit(
                                selectedId.copy(
                                    uploadedImageUrl = imageUrl
                                )
                            )
                        }

                    },
                    onError = {
                        setLoading(false)
                    }
                )
            }
        }
    }

    fun dismissBottomSheet() {
        viewModelState.update {
            it.copy(bottomSheetData = null)
        }
    }

    /**
     * Shares the single bottomSheetData slot with the confirm sheet, so opening a sample replaces
     * any confirm data until onSubmitClicked runs again.
     */
    fun showSampleImage(docViewData: DocumentProofTypeViewData) {
        viewModelState.update {
            it.copy(
                bottomSheetData = BottomSheetData(
                    bottomSheetType = BottomSheetType.ViewSample,
                    cardType = docViewData.name,
                    sampleUrl = docViewData.sampleUrl
                )
            )
        }
    }

    /**
     * A null path does nothing. Otherwise the current selection is marked for upload,
     * isPreSignedUrl is turned off for all later uploads, and that proof's preview becomes the
     * local path that onConfirmClick will read as a file.
     */
    fun onCustomImageSelected(imagePath: String?) = imagePath?.let {
        isPreSignedUrl = false
        customImageProofIds.add(viewModelState.value.selectedId)
        viewModelState.update { currentFormData ->
            val formData = viewModelState.value
            currentFormData.copy(
                idProofsList = formData.idProofsList.map { proof ->
                    if (proof.id == formData.selectedId) proof.copy(preview = it) else proof
                }
            )
        }
    }
}
