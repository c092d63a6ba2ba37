/*
 * Collects a farmer's identity proof: on creation it loads the proof-type master data into a local
 * map, then the farmer's saved digital document, and seeds one state flow from both. Later calls
 * record the typed document number and the picked image, and each change recomputes whether the
 * call-to-action is enabled. Submission uploads the picked image to S3, and its callback posts the
 * returned path, number and type id to the repository. A success result emits a navigation event.
 * The proof-type map must be filled before bottom-sheet lookups or submission can resolve type
 * ids, which is why loading runs the two fetches in that order.
 */
package com.pellavio.app.brilelor2.features.documentcollection.idproof

import analytics.BelviRaAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import result.ApiResult
import app.ui.contract.PdfDownloader
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.isNotNull
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.CtaState
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.IdProof
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.IdProofUiState
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.IdProofViewModelState
import com.pellavio.app.brilelor2.features.insurance.model.FarmerIdentityProofDetailItem
import com.pellavio.app.brilelor2.features.insurance.model.IdProofType
import com.pellavio.app.brilelor2.features.insurance.model.IdProofUploadData
import com.pellavio.app.brilelor2.features.insurance.model.UiEvent
import com.pellavio.app.brilelor2.features.insurance.repository.FarmerDetailRepository
import com.pellavio.app.brilelor2.belvira.domain.entity.AllDigitalDocumentEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.MasterDataEntity
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetAllDigitalDocumentUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.belvira.presentation.state.BottomSheetData
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.BottomSheetType
import com.pellavio.app.brilelor2.model.UiState
import com.pellavio.app.brilelor2.utilities.aws.AmazonS3Uploader
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.belvira.mapper.BankDetailsMapper

class IdProofViewModel(
    private val mapper: BankDetailsMapper,
    private val getDocumentUseCase: GetDocumentUseCase,
    private val getAllDigitalDocumentsUseCase: GetAllDigitalDocumentUseCase,
    private val repository: FarmerDetailRepository,
    private val amazonS3Uploader: AmazonS3Uploader,
    private val attachmentUtils: PdfDownloader,
    private val belviRaAnalytics: BelviRaAnalytics,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * Missing navigation arguments fall back to an empty string; they are only copied into state
     * once the document fetch succeeds.
     */
    private val name: String = savedStateHandle.get<String>("NAME") ?: ""
    private val phoneNumber: String = savedStateHandle.get<String>("NUMBER") ?: ""
    /**
     * Read lazily from saved state and defaulting to 0 when absent; the same id is used for
     * fetching documents, uploading the file and adding the proof.
     */
    val farmerId: Long by lazy { savedStateHandle.get<Long>("FARMER_ID") ?: 0L }
    private val viewModelState = MutableStateFlow(IdProofViewModelState())
    /**
     * Every change to the private state is mapped to the UI model; eager sharing starts collecting
     * at once, and the seed value lets collectors read a state before the first emission.
     */
    val uiState: StateFlow<IdProofUiState> = viewModelState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, viewModelState.value.toUiState())
    private val _uiEvent = MutableSharedFlow<UiEvent>()

    /**
     * A shared flow without replay, so a navigation event emitted while nothing is collecting is
     * dropped rather than delivered later.
     */
    private val _navigateToSkipDetails = MutableSharedFlow<Boolean>()
    val navigateToSkipDetails: SharedFlow<Boolean> = _navigateToSkipDetails

    /**
     * Maps each recognised proof type to its backend id and sample image; it stays empty if the
     * master-data call fails, and every lookup then yields null.
     */
    private val idProofType = mutableMapOf<IdProofType, IdProof>()

    init {
        loadInitialData()
    }

    /**
     * The CTA needs both a valid number and an image, either picked now or already stored; for
     * example, a valid Aadhaar number with no image still leaves it Disabled.
     */
    private fun updateLicenseNumber(licenseNumber: String, validLicenseNumber: Boolean) {
        viewModelState.update {
            it.copy(
                licenseNumber = licenseNumber,
                validLicenseNumber = validLicenseNumber,
                ctaState = if (validLicenseNumber && hasPreviewOrVerifiedImage()) {
                    CtaState.Enabled
                } else {
                    CtaState.Disabled
                },
            )
        }
    }

    private fun setLoading(isLoading: Boolean) {
        viewModelState.update {
            it.copy(
                isLoading = isLoading
            )
        }
    }

    /**
     * Callback-based upload: a success with an empty path is ignored, so the caller's continuation
     * only runs for a non-empty path.
     */
    private fun uploadImageToS3Bucket(file: File, uploadedDocumentPath: (String) -> Unit) {
        amazonS3Uploader.uploadFile(file,
            farmerId,
            false,
            {
                if (it.isNotEmpty()) {
                    uploadedDocumentPath(it)
                }
            },
            {
                // The failure callback is not itself in a coroutine, so the event emit is launched
                // in the view-model scope, while loading is cleared directly.
                callInViewModelScope {
                    _uiEvent.emit(UiEvent.Failed())
                }
                setLoading(false)
            })
    }

    /**
     * Loading is raised before the repository call is launched, so the spinner shows while the
     * coroutine starts.
     */
    private fun addIdProofDocument(imageUrl: String, documentId: String, docType: String) {
        setLoading(true)
        callInViewModelScope {
            val response = repository.addIdProofDetails(
                farmerId,
                IdProofUploadData(
                    frontUrl = imageUrl,
                    docNumber = documentId,
                    docType = docType
                )
            )
            when (response) {
                is UiState.Success -> {
                    setLoading(false)
                    belviRaAnalytics.trackIdProofSubmitted()
                    viewModelState.update {
                        // The stored id is taken only when the success payload is a
                        // FarmerIdentityProofDetailItem; any other payload records null.
                        it.copy(identityProofId = (response.data as? FarmerIdentityProofDetailItem)?.id)
                    }
                    _navigateToSkipDetails.emit(true)
                }

                is UiState.Loading -> {
                    setLoading(true)
                }

                is UiState.Failure -> {
                    setLoading(false)
                }
            }
            // Runs after every branch, so loading ends false even when the Loading branch set it
            // true.
            setLoading(false)
        }
    }

    /**
     * True when the server's verified data carries an image path or the user has picked a preview
     * file.
     */
    private fun hasPreviewOrVerifiedImage(): Boolean {
        val currentState = viewModelState.value
        val verifiedData = currentState.verifiedData

        return verifiedData?.imagePath.isNotNull() || currentState.previewImage.isNotNull()
    }

    // Picks the proof type whose id matches the document id, otherwise falls back to the given type
    private fun buildBottomSheetData(
        documentId: String?,
        type: IdProofType = IdProofType.Aadhaar
    ): BottomSheetData {
        // Each branch compares the document id with the string form of a stored type id, checked
        // in this order; for example, with Aadhaar stored as id 3, documentId "3" picks Aadhaar,
        // while a null id matches no branch and falls back to type.
        val idProofType = when (documentId) {
            idProofType[IdProofType.Aadhaar]?.id.toString() -> {
                IdProofType.Aadhaar
            }

            idProofType[IdProofType.DrivingLicense]?.id.toString() -> {
                IdProofType.DrivingLicense
            }

            idProofType[IdProofType.VoterId]?.id.toString() -> {
                IdProofType.VoterId
            }

            idProofType[IdProofType.AnyGovtId]?.id.toString() -> {
                IdProofType.AnyGovtId
            }

            else -> type
        }
        // The sample URL is null when the chosen type was not loaded from master data.
        return BottomSheetData(
            BottomSheetType.ViewSample,
            idProofType.name,
            this.idProofType[idProofType]?.sampleUrl
        )
    }

    /**
     * Receives the status already normalised by the mapper in processDocuments; any status not
     * listed here leaves the CTA enabled.
     */
    private fun mapVerificationStatusToCta(status: String): CtaState {
        return when (status) {
            "DOCUMENT_SUBMITTED" -> CtaState.Skip
            "PENDING" -> CtaState.Disabled
            "REJECTED" -> CtaState.Enabled
            "APPROVED" -> CtaState.Skip
            else -> CtaState.Enabled
        }
    }

    /**
     * Both fetches run one after the other in one coroutine, so the type map is filled before
     * processDocuments builds bottom-sheet data from it.
     */
    private fun loadInitialData() {
        callInViewModelScope {
            setLoading(true)
            val idProofTypeResult =
                getDocumentUseCase.invoke("identity_proof_type")
            mapIdProofTypes(idProofTypeResult)
            val allDigitalDocumentResult = getAllDigitalDocumentsUseCase.invoke(farmerId)
            processDocuments(allDigitalDocumentResult)
        }
    }

    private suspend fun processDocuments(result: ApiResult<AllDigitalDocumentEntity>) {
        when (result) {
            is ApiResult.Success -> {
                val allDigitalDocument = result.data
                // Only the first identity proof is used; a null payload or an empty list gives
                // null, and the mapper then decides the status and data.
                val identityProof = allDigitalDocument?.userResponseIdentityProof?.firstOrNull()
                val status = mapper.orPendingStatus(identityProof?.verificationStatus)
                val data = mapper.toIdentityProofVerifiedData(identityProof)
                if (data != null) {
                    // A pre-signed URL for the stored image path is fetched before the state
                    // update, so the state never holds verified data without it.
                    data.preSignedUrl = attachmentUtils.getPreSignedUrl(data.imagePath)
                }
                // One atomic update replaces status, identity fields, CTA and flags; the bottom
                // sheet uses the Aadhaar default unless the stored document id matches a loaded
                // type.
                viewModelState.update {
                    val cta = mapVerificationStatusToCta(status)
                    val bottomSheetData = buildBottomSheetData(data?.documentId)
                    it.copy(
                        verificationStatus = status,
                        phoneNumber = phoneNumber,
                        name = name,
                        verifiedData = data,
                        ctaState = cta,
                        isLoading = false,
                        isSuccess = true,
                        isError = false,
                        identityProofId = identityProof?.id,
                        bottomSheetData = bottomSheetData

                    )

                }
            }

            is ApiResult.Failure -> {
                // On failure only the loading flag changes; name and phone are not copied into
                // state.
                setLoading(false)
            }
        }
    }

    /**
     * Master-data entries are matched by name against the enum constant names; unmatched names are
     * ignored, and a repeated name overwrites the earlier entry.
     */
    private fun mapIdProofTypes(result: ApiResult<MasterDataEntity>) {
        when (result) {
            is ApiResult.Success -> {
                result.data?.identityDocumentProofType?.forEach {
                    when (it.name) {
                        IdProofType.Aadhaar.name -> {
                            idProofType[IdProofType.Aadhaar] = IdProof(
                                id = it.id.toInt(),
                                sampleUrl = it.sampleImage
                            )
                        }

                        IdProofType.VoterId.name -> {
                            idProofType[IdProofType.VoterId] = IdProof(
                                id = it.id.toInt(),
                                sampleUrl = it.sampleImage
                            )
                        }

                        IdProofType.DrivingLicense.name -> {
                            idProofType[IdProofType.DrivingLicense] = IdProof(
                                id = it.id.toInt(),
                                sampleUrl = it.sampleImage
                            )
                        }

                        IdProofType.AnyGovtId.name -> {
                            idProofType[IdProofType.AnyGovtId] = IdProof(
                                id = it.id.toInt(),
                                sampleUrl = it.sampleImage
                            )
                        }
                    }
                }
                setLoading(false)
            }

            is ApiResult.Failure -> {
                setLoading(false)
            }
        }
    }

    /**
     * Example inputs: Aadhaar needs exactly 12 digits ("123412341234" passes, "1234 1234 1234"
     * fails); Driving licence needs two capitals then 13 digits ("MH122011001234" fails, being one
     * digit short). Any other government id only needs to be non-empty.
     */
    fun validateLicenseNumber(licenseNumber: String, idProofType: IdProofType) {
        when (idProofType) {
            IdProofType.Aadhaar -> {
                val aadhaarFormat = Regex("^([0-9]){4}([0-9]){4}([0-9]){4}$")
                updateLicenseNumber(
                    licenseNumber = licenseNumber,
                    validLicenseNumber = aadhaarFormat.matches(licenseNumber)
                )
            }

            IdProofType.VoterId -> {
                // The reluctant {7}? still matches exactly seven digits, so "ABC1234567" passes
                // and "ABC123456" fails.
                val voterIdFormat = Regex("^([a-zA-Z]){3}([0-9]){7}?$")
                updateLicenseNumber(
                    licenseNumber = licenseNumber,
                    validLicenseNumber = voterIdFormat.matches(licenseNumber)
                )
            }

            IdProofType.DrivingLicense -> {
                val drivingLicenseFormat = Regex("^([A-Z]{2})(\\d{2})(\\d{4})(\\d{7})$")
                updateLicenseNumber(
                    licenseNumber = licenseNumber,
                    validLicenseNumber = drivingLicenseFormat.matches(licenseNumber)
                )
            }

            IdProofType.AnyGovtId -> {
                updateLicenseNumber(
                    licenseNumber = licenseNumber,
                    validLicenseNumber = licenseNumber.isNotEmpty()
                )

            }
        }
    }

    /**
     * Passing null clears the picked image and disables the CTA; unlike updateLicenseNumber, this
     * check ignores any stored verified image.
     */
    fun updatePreviewImage(file: File?) {
        viewModelState.update {
            it.copy(
                previewImage = file,
                ctaState = if (file.isNotNull() && it.validLicenseNumber) {
                    CtaState.Enabled
                } else {
                    CtaState.Disabled
                }
            )
        }
    }

    /**
     * Switching type clears the picked image and number and disables the CTA, and the bottom sheet
     * shows the newly chosen type's sample, since the document id passed is null.
     */
    fun selectIdProofType(idProofType: IdProofType) {
        viewModelState.update {
            val bottomSheetData = buildBottomSheetData(null, idProofType)
            it.copy(
                idProofType = idProofType,
                previewImage = null,
                licenseNumber = "",
                ctaState = CtaState.Disabled,
                bottomSheetData = bottomSheetData
            )
        }
    }

    fun submitIdProofDetails() {
        callInViewModelScope {
            // The state is captured before loading is set, so the upload uses the image, number
            // and type present at the moment of submission.
            val vmState = viewModelState.value
            setLoading(true)
            vmState.previewImage?.let {
                // Inside the callback, idProofType in the lookup resolves to the class's map,
                // because the local of that name is not in scope within its own initializer.
                uploadImageToS3Bucket(it) { imagePath ->
                    val idProofType = vmState.idProofType?.let { idProofType[it] }
                    addIdProofDocument(
                        imageUrl = imagePath,
                        documentId = vmState.licenseNumber,
                        docType = idProofType?.id.toString()
                    )
                }
            }
        }
    }

}
