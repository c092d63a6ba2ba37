/*
 * Drives the GAPLE agreement e-signing screen. On creation it loads the document named by the
 * saved ticket and key. If that document has no state yet, it saves an e-sign redirect marker, and
 * the response supplies the signing URL. Every result passes through updateDocument into
 * viewModelState, which uiState maps for the screen. When the WebView reaches a page carrying the
 * marker, the same save runs again without reading a URL, which refreshes the status. A "verified"
 * status logs analytics and emits Hidden on uiEvent, while failures go to apiExceptionEvent and
 * clear loading.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.isTrue
import com.pellavio.app.brilelor2.extensions.firstNonNull
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.SaveDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.GAPLESigningAgreementUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.GAPLESigningAgreementViewModelState
import com.pellavio.app.brilelor2.utilities.AppUtils
import app.events.UiEvent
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
import app.ui.contract.UserSessionContract

class GAPLESigningAgreementViewModel(
    private val documentUseCase: GetDocumentUseCase,
    private val mapper: DocumentMapper,
    private val saveDocumentUseCase: SaveDocumentUseCase,
    private val onBoardingAnalytics: DigitalOnboardingAnalysis,
    private val fireBaseUtils: UserSessionContract,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Both keys fall back to an empty string when the navigation arguments lack them, and they are
     * still passed to the use cases unchanged.
     */
    private val ticketId: String = savedStateHandle.get<String>("ticket_id").orEmpty()
    private val docKey: String = savedStateHandle.get<String>("document_key").orEmpty()

    val viewModelState = MutableStateFlow(GAPLESigningAgreementViewModelState())

    /**
     * Recomputed on every state change while collected. WhileSubscribed stops the mapping once no
     * collector remains, and the initial value is computed synchronously, so uiState always has a
     * value.
     */
    val uiState: StateFlow<GAPLESigningAgreementUIState> = viewModelState.map {
        it.toUiState()
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        viewModelState.value.toUiState()
    )

    /**
     * With no replay or buffer, an event emitted while nothing collects is dropped, and emit
     * suspends until the current collectors take it.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    private val _apiExceptionEvent = MutableSharedFlow<UiEvent>()

    val apiExceptionEvent: SharedFlow<UiEvent>
        get() = _apiExceptionEvent

    val uiEvent: SharedFlow<UiEvent>
        get() = _uiEvent

    init {
        getGAPLDocDetails()
    }

    /**
     * How long the agreement may stay pending, as the agreement-pending note shows it: the
     * gapl_agreement_pending_time remote-config value, which BrilelorFirebaseUtils serves under
     * UserSessionContract's mobileNumber.
     */
    fun getWaitingTime(): String {
        return fireBaseUtils.mobileNumber
    }

    /**
     * Null URLs are ignored. A matching URL triggers a save with readESigningUrl false, so the
     * returned status is stored and eSigningUrl becomes null.
     */
    fun onPageFinishedInWebView(url: String?) {
        callInViewModelScope {
            url?.let {
                if (isESigningCallback(it)) {
                    startESigningOrUpdateESigningStatus(false)
                }
            }
        }
    }

    fun sendCancellation() {
        callInViewModelScope {
            // Does nothing until a document has loaded. The save result is not checked, so a
            // failed cancellation changes neither state nor events.
            val documentEntity = viewModelState.value.documentEntity ?: return@callInViewModelScope
            val saveDocument = mapper.buildSaveDocument(
                documentEntity.key,
                null,
                null,
                mapOf("user_initiated_cancellation" to "true")
            )
            saveDocumentUseCase(ticketId, listOf(saveDocument))
        }
    }

    /**
     * Saves the redirect marker on the loaded document and hands the returned document to
     * updateDocument. Loading is cleared on both branches, on success through updateDocument.
     */
    fun startESigningOrUpdateESigningStatus(
        readESigningUrl: Boolean? = true
    ) {
        callInViewModelScope {
            val documentEntity = viewModelState.value.documentEntity ?: return@callInViewModelScope

            setLoading(true)
            val saveDocument = mapper.buildSaveDocument(
                documentEntity.key,
                null,
                null,
                mapOf("esign_redirect_url" to "/gapl.esign")
            )
            when (val response = saveDocumentUseCase(ticketId, listOf(saveDocument))) {
                is ApiResult.Success -> {
                    updateDocument(response.data, readESigningUrl)
                }

                is ApiResult.Failure -> {
                    handleApiFailure(response)
                    setLoading(false)
                }
            }
        }
    }

    fun setLoading(isLoading: Boolean) {
        viewModelState.update {
            it.copy(isLoading = isLoading)
        }
    }

    /**
     * Uri.encode turns the marker into "%2Fgapl.esign", so this matches only where the marker
     * appears percent-encoded, such as inside a query parameter, and not as a plain path segment.
     */
    private fun isESigningCallback(url: String): Boolean {
        return url.contains(Uri.encode("/gapl.esign"))
    }

    private suspend fun handleApiFailure(failure: ApiResult.Failure) {
        AppUtils.handleApiFailure(failure, _apiExceptionEvent)
    }

    private fun getGAPLDocDetails() {
        callInViewModelScope {
            setLoading(true)
            when (val response = documentUseCase(ticketId, docKey)) {
                is ApiResult.Success -> {
                    updateDocument(response.data, readESigningUrl = false)
                    // An empty status, from a null document or one with no state, leads to the
                    // first marker save, whose response carries the signing URL.
                    if (viewModelState.value.status == "") {
                        startESigningOrUpdateESigningStatus()
                    }
                }

                is ApiResult.Failure -> {
                    handleApiFailure(response)
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Replaces status, comment and the document together. With the flag true, the "esigning_url"
     * metadata entry becomes eSigningUrl; otherwise eSigningUrl is set to null, which also clears
     * any URL set earlier.
     */
    private fun updateDocument(document: DocumentEntity?, readESigningUrl: Boolean?) {
        callInViewModelScope {
            viewModelState.update {
                it.copy(
                    isLoading = false,
                    eSigningUrl = if (readESigningUrl.isTrue()) {
                        mapper.toMetaDataMap(document?.metaData)["esigning_url"]
                            .firstNonNull("").toString()
                    } else {
                        null
                    },
                    status = document?.state.orEmpty(),
                    comment = document?.comment.orEmpty(),
                    documentEntity = document
                )
            }

            // Only the exact lowercase "verified" state ends the flow. Each update that sees it
            // logs the analytics event again and emits Hidden again.
            if (viewModelState.value.status == "verified") {
                onBoardingAnalytics.onGAPLClicked()
                _uiEvent.emit(UiEvent.Hidden)
            }
        }
    }
}
