/*
 * Loads the dropdown master data and the farmer's saved identity and bank proof documents, and
 * turns them into screen state. On creation, two master-data lookups run in parallel. They fill a
 * map from proof-type names to server ids and record the passbook id. Only after both finish are
 * the farmer's documents fetched, so those ids are ready when the saved proof type is matched to
 * an IdProofType. Private state is mapped through toUiState into a public StateFlow, while
 * failures go out as one-off UiEvent values. Route arguments are read from SavedStateHandle.
 */
package com.pellavio.app.brilelor2.features.insurance.viewmodel

import analytics.BelviRaAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.contract.PdfDownloader
import com.pellavio.app.brilelor2.compose.utils.toErrorMessage
import com.pellavio.app.brilelor2.features.insurance.model.FarmerIdProofUIState
import com.pellavio.app.brilelor2.features.insurance.model.FarmerIdProofViewModelState
import com.pellavio.app.brilelor2.features.insurance.model.IdProofType
import com.pellavio.app.brilelor2.features.insurance.model.UiEvent
import com.pellavio.app.brilelor2.features.insurance.repository.FarmerDetailRepository
import com.pellavio.app.brilelor2.belvira.domain.entity.AllDigitalDocumentEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.MasterDataEntity
import com.pellavio.app.brilelor2.belvira.domain.usecase.AddBankDetailsUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetAllDigitalDocumentUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetBankBranchFromIfscUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.utilities.aws.AmazonS3Uploader
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.belvira.mapper.BankDetailsMapper
import result.ApiResult

class FarmerIdProofViewModel(
    private val mapper: BankDetailsMapper,
    private val getDocumentUseCase: GetDocumentUseCase,
    private val getAllDigitalDocumentsUseCase: GetAllDigitalDocumentUseCase,
    private val getBankBranchFromIfscUseCase: GetBankBranchFromIfscUseCase,
    private val addBankAccountDetailsUseCase: AddBankDetailsUseCase,
    private val repository: FarmerDetailRepository,
    private val amazonS3Uploader: AmazonS3Uploader,
    private val attachmentUtils: PdfDownloader,
    private val belviRaAnalytics: BelviRaAnalytics,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Single mutable source of truth; every change goes through update with copy, so concurrent
     * writers keep each other's fields.
     */
    private val viewModelState = MutableStateFlow(FarmerIdProofViewModelState())
    /**
     * Eager sharing starts the mapping at once, so value is current even before any collector. The
     * seed is the default state's own mapping.
     */
    val uiState: StateFlow<FarmerIdProofUIState> = viewModelState
        .map(FarmerIdProofViewModelState::toUiState)
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            viewModelState.value.toUiState()
        )

    /**
     * Filled by processMasterData; a type whose name never appears in the master data stays
     * absent, and lookups for it return null.
     */
    private val idType = mutableMapOf<IdProofType, String>()
    /**
     * Id of the "Passbook" bank document type; stays empty if that lookup fails or has no such
     * entry.
     */
    private var bankIdType = ""

    /**
     * Created with no replay or buffer, so emit suspends until current collectors receive the
     * event, and events sent while nobody collects are dropped.
     */
    private val _uiEvent: MutableSharedFlow<UiEvent> = MutableSharedFlow()
    val uiEvent: SharedFlow<UiEvent> = _uiEvent

    private val _idProofDocUploadSuccessful = MutableSharedFlow<Unit>()
    val idProofDocUploadSuccessful: SharedFlow<Unit> = _idProofDocUploadSuccessful

    private val _bankDetailsProofDocUploadSuccessful = MutableSharedFlow<Unit>()
    val bankDetailsProofDocUploadSuccessful: SharedFlow<Unit> = _bankDetailsProofDocUploadSuccessful

    /**
     * Missing arguments fall back to empty strings, while farmerAuthId stays null.
     */
    private val name: String = savedStateHandle["name"] ?: ""
    private val number: String = savedStateHandle["number"] ?: ""
    private val farmerAuthId: String? = savedStateHandle["farmer_auth_id"]
    /**
     * Read on first access, which happens after the master data is loaded; falls back to 0L when
     * the argument is absent.
     */
    val farmerId: Long by lazy { savedStateHandle["farmer_id"] ?: 0L }

    init {
        loadInitialData()
        // The launched loader and this call both write through atomic update with copy, so the
        // name and number survive whichever runs first.
        viewModelState.update {
            it.copy(
                farmerPhoneNumber = number,
                farmerName = name,
            )
        }
    }

    /**
     * Loading stays true across all three remote calls and is cleared only at the end, or earlier
     * by processDigitalDocuments.
     */
    private fun loadInitialData() = viewModelScope.launch {
        updateLoading(true)

        // Both lookups are started before either is awaited, so they run concurrently.
        val idProofMasterData = async {
            getDocumentUseCase("identity_proof_type")
        }

        val bankDetailsMasterData = async {
            getDocumentUseCase("bank_document_type")
        }

        val idProofResult = idProofMasterData.await()
        val bankDetailsResult = bankDetailsMasterData.await()
        // Called even when one lookup failed; each failure emits its own event and the other
        // result is still used.
        processMasterData(idProofResult, bankDetailsResult)

        // Runs only after processMasterData because the proof-type matching reads idType.
        val allDocumentsResult = getAllDigitalDocumentsUseCase(farmerId)
        processDigitalDocuments(allDocumentsResult)
        updateLoading(false)
    }

    private suspend fun processMasterData(
        idProofResult: ApiResult<MasterDataEntity?>,
        bankDetailsResult: ApiResult<MasterDataEntity?>
    ) {
        when (idProofResult) {
            is ApiResult.Failure -> {
                _uiEvent.emit(
                    UiEvent.Failed(
                        errorMessage = idProofResult.toErrorMessage()
                    )
                )
            }

            is ApiResult.Success -> {
                // Names must equal an enum constant name exactly. For example, an item named
                // "Aadhaar" with id "7" sets idType[Aadhaar] to "7". Unknown names are ignored,
                // and a repeated name overwrites the earlier id.
                idProofResult.data?.identityDocumentProofType?.forEach { item ->
                    when (item.name) {
                        IdProofType.Aadhaar.name -> {
                            idType[IdProofType.Aadhaar] = item.id
                        }

                        IdProofType.VoterId.name -> {
                            idType[IdProofType.VoterId] = item.id
                        }

                        IdProofType.DrivingLicense.name -> {
                            idType[IdProofType.DrivingLicense] = item.id
                        }

                        IdProofType.AnyGovtId.name -> {
                            idType[IdProofType.AnyGovtId] = item.id
                        }
                    }
                }
            }
        }

        when (bankDetailsResult) {
            is ApiResult.Failure -> {
                _uiEvent.emit(
                    UiEvent.Failed(
                        errorMessage = bankDetailsResult.toErrorMessage()
                    )
                )
            }

            is ApiResult.Success -> {
                // Only an item named exactly "Passbook" is kept; if several match, the last one
                // wins.
                bankDetailsResult.data?.bankDocumentTypeDocument?.forEach { item ->
                    when (item.name) {
                        "Passbook" -> {
                            bankIdType = item.id
                        }
                    }
                }
            }
        }
    }

    private suspend fun processDigitalDocuments(result: ApiResult<AllDigitalDocumentEntity?>) {
        when (result) {
            is ApiResult.Failure -> {
                // Loading is cleared before emitting, because emit may suspend until the event is
                // collected.
                updateLoading(false)
                _uiEvent.emit(
                    UiEvent.Failed(
                        errorMessage = result.toErrorMessage()
                    )
                )
            }

            is ApiResult.Success -> {
                // Only the first record of each list is used; an empty or missing list yields
                // null, which is passed to the mapper as is.
                val bankAccountDetails = result.data?.userResponseBankAccount?.firstOrNull()
                val idProofDetails = result.data?.userResponseIdentityProof?.firstOrNull()

                // The stored document URL is swapped for the result of getPreSignedUrl before it
                // reaches the state.
                val idProofData = mapper.toIdentityProofVerifiedData(idProofDetails)?.apply {
                    documentUrl = attachmentUtils.getPreSignedUrl(this.documentUrl)
                }

                // Copies the current request so its other fields are kept. The bank id is a
                // string, so a non-numeric value becomes null.
                val farmerProofRequest = viewModelState.value.farmerProofRequest.copy(
                    identityProofId = idProofDetails?.id,
                    farmerBankProofId = bankAccountDetails?.id?.toLongOrNull()
                )

                val bankDetailsData = mapper.toBankDetailsVerifiedData(bankAccountDetails)?.apply {
                    documentUrl = attachmentUtils.getPreSignedUrl(this.documentUrl)
                }

                // Also clears isLoading, so the screen is ready as soon as the documents are
                // applied.
                viewModelState.update { state ->
                    state.copy(
                        isLoading = false,
                        identityProofVerifiedData = idProofData,
                        bankDetailsVerifiedData = bankDetailsData,
                        bankDetailsValidationState = mapper.toBankDetailsValidationState(bankDetailsData),
                        bankVerificationStatus = mapper.orPendingStatus(bankAccountDetails?.verificationStatus),
                        idProofVerificationStatus = mapper.orPendingStatus(idProofDetails?.verificationStatus),
                        agentNotes = mapper.joinLines(idProofDetails?.metaData?.agentNotes),
                        idProofType = when (idProofData?.proofType) {
                            // Each branch compares the saved proofType with the id recorded for
                            // that type, and the first equal one wins. For example, proofType "7"
                            // with idType[VoterId] = "7" gives VoterId, and any unmatched value
                            // falls back to Aadhaar.
                            idType[IdProofType.Aadhaar] -> IdProofType.Aadhaar
                            idType[IdProofType.VoterId] -> IdProofType.VoterId
                            idType[IdProofType.DrivingLicense] -> IdProofType.DrivingLicense
                            idType[IdProofType.AnyGovtId] -> IdProofType.AnyGovtId
                            else -> IdProofType.Aadhaar
                        },
                        farmerProofRequest = farmerProofRequest,
                        isStatusEditable = isStatusEditable(bankAccountDetails?.verificationStatus)
                    )
                }
            }
        }
    }

    // Details can still be edited while nothing was submitted, or the submission is pending or rejected
    private fun isStatusEditable(status: String?): Boolean {
        // The comparison is exact and case-sensitive, so "pending" or any other status makes the
        // details read-only.
        return status == null || status == "REJECTED" || status == "PENDING"
    }

    /**
     * Touches only isLoading and leaves every other field as it is.
     */
    private fun updateLoading(isLoading: Boolean) {
        viewModelState.update { it.copy(isLoading = isLoading) }
    }
}
