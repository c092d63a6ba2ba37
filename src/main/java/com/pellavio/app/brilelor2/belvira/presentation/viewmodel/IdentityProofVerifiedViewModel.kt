/*
 * ViewModel for a verified identity proof screen. It reads the verification status and verified
 * data from saved state and sets a status label. It then loads the identity proof types to find
 * the document's name in the user's language, and requests a pre-signed URL for the photo. All
 * state is kept in one private MutableStateFlow and mapped to the UI state. Failures are sent as
 * one-off snackbar events on a separate shared flow.
 */
package com.pellavio.app.brilelor2.belvira.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.autopay.presentation.common.AutoPayBaseViewModel
import com.pellavio.app.brilelor2.AppStringResources
import com.pellavio.app.brilelor2.compose.utils.toErrorMessage
import com.pellavio.app.brilelor2.belvira.domain.entity.DocumentProofTypeEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.MasterDataEntity
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetPreSignedUrlUseCase
import com.pellavio.app.brilelor2.belvira.presentation.models.DocumentProofTypeViewData
import com.pellavio.app.brilelor2.belvira.presentation.models.IdentityProofVerifiedData
import com.pellavio.app.brilelor2.belvira.presentation.state.IPVerifiedUIState
import com.pellavio.app.brilelor2.belvira.presentation.state.IPVerifiedViewModelState
import com.pellavio.app.brilelor2.utilities.AppPreference
import app.events.UiEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import result.ApiResult

class IdentityProofVerifiedViewModel(
    private val getDocumentUseCase: GetDocumentUseCase,
    private val getPreSignedUrlUseCase: GetPreSignedUrlUseCase,
    savedStateHandle: SavedStateHandle
) : AutoPayBaseViewModel() {

    /**
     * Both values are read once at construction and may be null when the key is absent. Later code
     * turns null into an empty string or a null photo.
     */
    private val verificationStatus = savedStateHandle.get<String>(
        "identity_proof_verification_status"
    )
    private val verifiedData = savedStateHandle.get<IdentityProofVerifiedData>(
        "identity_proof_verified_data"
    )

    private val viewModelState = MutableStateFlow(IPVerifiedViewModelState())

    /**
     * Started eagerly with the current state as its initial value, so collectors get a UI state at
     * once, before the document load finishes.
     */
    val uiState: StateFlow<IPVerifiedUIState> = viewModelState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, viewModelState.value.toUiState())

    /**
     * Has no replay, so a snackbar emitted while nothing is collecting is not delivered later.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent>
        get() = _uiEvent

    init {
        // The label is set before the load starts, so it shows while loading. For example,
        // "APPROVED" maps to kyc_document_verified, and any other value, or null, maps to 0.
        viewModelState.update {
            it.copy(
                verificationStatus = verificationStatus,
                verificationLabel = statusResIdOf(verificationStatus)
            )
        }
        loadIdentityProofDocument()
    }

    private fun loadIdentityProofDocument() {
        setLoading(true)
        // Runs the master-data fetch and the URL request one after the other in the same
        // coroutine, so the photo URL is requested only after the master data succeeds.
        callInViewModelScope {
            val result = getDocumentUseCase("identity_proof_type")
            if (result is ApiResult.Success) {
                setLoading(false)
                val masterData: MasterDataEntity? = result.data
                val identityProofTypes = masterData?.identityDocumentProofType?.map { entity ->
                    DocumentProofTypeViewData(
                        id = entity.id,
                        name = pickTranslatedTitle(
                            entity.name,
                            entity.metadata?.translations?.translatedTitle.orEmpty()
                        ),
                        sampleUrl = entity.sampleImage,
                        value = entity.identityProofNumber.orEmpty(),
                        preview = entity.preview
                    )
                }.orEmpty()

                // Matches by id against the proof type in the saved data. With no saved data or no
                // match, the card name becomes an empty string.
                val matchedProofType = identityProofTypes.find {
                    it.id == verifiedData?.proofType
                }

                val documentName = matchedProofType?.name

                // Requested only when a file key exists; otherwise ipPhoto is set to null.
                val preSignedUrl = verifiedData?.fileKey?.let { file ->
                    getPreSignedUrlUseCase(file)
                }

                viewModelState.update {
                    it.copy(
                        isLoading = false,
                        cardName = documentName.orEmpty(),
                        cardNumber = verifiedData?.documentNumber.orEmpty(),
                        ipPhoto = preSignedUrl
                    )
                }
            } else if (result is ApiResult.Failure) {
                setLoading(false)
                _uiEvent.emit(UiEvent.ShowSnackbar(result.toErrorMessage()))
            }
        }
    }

    // Maps the verification status to the string resource shown for it; 0 when there is none.
    private fun statusResIdOf(status: String?): Int {
        return when (status) {
            "DOCUMENT_SUBMITTED" -> AppStringResources.submitted
            "APPROVED" -> AppStringResources.kyc_document_verified
            else -> 0
        }
    }

    private fun pickTranslatedTitle(
        fallback: String,
        translations: List<DocumentProofTypeEntity.TranslatedTitle>
    ): String {
        // An empty preference falls back to "hi". For example, with translations for "en" and "hi"
        // and an empty preference, the "hi" title is used; with no matching language, the entity
        // name is used.
        val language = AppPreference.getString("language")
            .ifEmpty { "hi" }
        return translations.firstOrNull { it.language == language }?.title ?: fallback
    }

    private fun setLoading(loading: Boolean) {
        viewModelState.update { it.copy(isLoading = loading) }
    }
}
