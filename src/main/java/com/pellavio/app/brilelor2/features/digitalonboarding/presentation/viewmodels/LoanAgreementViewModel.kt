/*
 * Drives a loan agreement screen. On creation it loads one document, using a ticket id and
 * document key from saved state. Lets the user confirm e-signing, which saves the document and
 * closes the screen. All screen data lives in one mutable state flow, which is mapped into the UI
 * state the view observes. One-shot navigation events and API error events go out through two
 * separate shared flows. The loading flag is set before each use case call and cleared when the
 * result arrives.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.di.documentmapper.DocumentMapper
import app.events.UiEvent
import result.ApiResult
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.extensions.firstNonNull
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.LoanAgreementUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.LoanAgreementViewModelState
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class LoanAgreementViewModel(
    private val documentUseCase: GetDocumentUseCase,
    private val mapper: DocumentMapper,
    private val saveDocumentUseCase: SaveDocumentUseCase,
    private val onBoardingAnalytics: DigitalOnboardingAnalysis,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing argument becomes an empty string, so the load in init still runs with empty
     * identifiers rather than failing here.
     */
    private val ticketId: String = savedStateHandle.get<String>("ticket_id") ?: ""
    private val docKey: String = savedStateHandle.get<String>("document_key") ?: ""

    /**
     * This is the single source of truth; uiState is only a mapped view of it.
     */
    val viewModelState = MutableStateFlow(LoanAgreementViewModelState())
    /**
     * The initial value is mapped from the current state, so new collectors get a value at once.
     * WhileSubscribed with no timeout stops the mapping when nothing collects.
     */
    val uiState: StateFlow<LoanAgreementUIState> =
        viewModelState
            .map { it.toUiState() }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                viewModelState.value.toUiState(),
            )
    val uiEvent: SharedFlow<UiEvent>
        get() = _uiEvent
    /**
     * With no replay, an event emitted while nothing is collecting is lost.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val apiExceptionEvent: SharedFlow<UiEvent>
        get() = _apiExceptionEvent
    private val _apiExceptionEvent = MutableSharedFlow<UiEvent>()

    /**
     * Property initializers and init run in declaration order, so the ids and flows above must
     * stay declared before this block.
     */
    init {
        getLoanAgreementDocDetails()
    }

    private fun getLoanAgreementDocDetails() {
        callInViewModelScope {
            setLoading(true)

            val result = documentUseCase(ticketId, docKey)
            when (result) {
                is ApiResult.Success -> {
                    // Loading is not cleared here; updateDocument clears it in the same state
                    // update that stores the document.
                    updateDocument(result.data)
                }
                is ApiResult.Failure -> {
                    sendApiError(result)
                    setLoading(false)
                }
            }
        }
    }

    private suspend fun sendApiError(failure: ApiResult.Failure) {
        AppUtils.handleApiFailure(failure, _apiExceptionEvent)
    }

    /**
     * A null entity yields empty status and comment. The signing URL comes from the metadata map's
     * "esigning_url" entry, with an empty-string default.
     */
    private fun updateDocument(entity: DocumentEntity?) {
        callInViewModelScope {
            viewModelState.update {
                it.copy(
                    isLoading = false,
                    documentEntity = entity,
                    eSigningUrl =
                        mapper
                            .toMetaDataMap(entity?.metaData)
                            .get("esigning_url")
                            .firstNonNull("")
                            .toString(),
                    status = entity?.state ?: "",
                    comment = entity?.comment ?: "",
                )
            }
            // A document already in state "verified" emits the same Hidden event as a successful
            // save, so the screen closes without user action.
            if (viewModelState.value.status == "verified") {
                _uiEvent.emit(UiEvent.Hidden)
            }
        }
    }

    fun showPopup(show:Boolean) {
        callInViewModelScope {
            viewModelState.update {
                it.copy(
                    showPopup = show
                )
            }
        }
    }

    fun updateESigningStatus() {
        callInViewModelScope {
            // If no document is loaded, this returns early and leaves loading and events
            // untouched.
            val documentEntity = viewModelState.value.documentEntity ?: return@callInViewModelScope

            setLoading(true)
            // The save request holds one entry built from the document key, with both other
            // arguments null.
            val list =
                listOf(
                    mapper.buildSaveDocument(
                        documentEntity.key,
                        null,
                        null
                    ),
                )

            val result = saveDocumentUseCase(ticketId, list)
            when (result) {
                is ApiResult.Success -> {
                    setLoading(false)
                    // Analytics is recorded only on a successful save, before the screen is
                    // hidden.
                    onBoardingAnalytics.onLoanAgreementUploaded()
                    _uiEvent.emit(UiEvent.Hidden)
                }
                is ApiResult.Failure -> {
                    sendApiError(result)
                    setLoading(false)
                }
            }
        }
    }

    /**
     * This is public, but inside this class it is only called around the two use case calls.
     */
    fun setLoading(loading: Boolean) {
        viewModelState.update {
            it.copy(isLoading = loading)
        }
    }
}
