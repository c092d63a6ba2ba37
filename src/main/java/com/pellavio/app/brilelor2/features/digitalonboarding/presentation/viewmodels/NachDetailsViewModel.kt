/*
 * Loads a NACH document for the ticket and document key read from saved state, and exposes it as
 * UI state plus one-shot event flows. Every fetch goes through getDocDetails, which sets the
 * loading flag around a GetDocumentUseCase call and either hands the entity to a callback or
 * passes the failure on to the exception flow. Downloading the form and opening the web view share
 * two cached URLs. Only fetches made with the "physical" mode fill them, so a later physical
 * request can skip the network.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.DocumentEntity
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.analysis.DigitalOnboardingAnalysis
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download.DownloadState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.download.FileDownloader
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.NachDetailsViewModelState
import com.pellavio.app.brilelor2.utilities.AppUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.di.documentmapper.DocumentMapper
import result.ApiResult

class NachDetailsViewModel(
    private val documentUseCase: GetDocumentUseCase,
    private val mapper: DocumentMapper,
    private val downloadFileUtil: FileDownloader,
    private val onBoardingAnalytics: DigitalOnboardingAnalysis,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    /**
     * A missing argument falls back to an empty string, which is still sent to the use case rather
     * than stopping the fetch.
     */
    private val ticketId = savedStateHandle.get<String>("ticket_id") ?: ""
    private val docKey = savedStateHandle.get<String>("document_key") ?: ""
    /**
     * Default mode for onDownloadForm when no mode is passed; each onDownloadForm call overwrites
     * it before its download or fetch runs.
     */
    private var lastAuthMode = "physical"
    private val viewModelState = MutableStateFlow(NachDetailsViewModelState())
    /**
     * The initial value is computed eagerly from the current state, so collectors get a state
     * before the mapped upstream starts.
     */
    val uiState = viewModelState.map { it.toUiState() }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(),
        viewModelState.value.toUiState()
    )
    private val _uiEvent = MutableSharedFlow<String>()
    private val _apiExceptionEvent = MutableSharedFlow<Exception>()
    val apiExceptionEvent: SharedFlow<Exception> get() = _apiExceptionEvent
    val uiEvent: SharedFlow<String> get() = _uiEvent

    private val _openWebView = MutableSharedFlow<String>()
    val openWebView = _openWebView.asSharedFlow()

    /**
     * Both caches stay null until a physical-mode fetch fills them, and nothing here clears them
     * afterwards.
     */
    private var downloadUrl: String? = null
    private var webViewUrl: String? = null

    init {
        getNachDetailsDocDetails()
    }

    private fun trackAuthMode(authMode: String) {
        onBoardingAnalytics.pushNachTypeEvent(authMode)
    }

    /**
     * A null entity leaves the state untouched, so only getDocDetails resets the loading flag
     * afterwards.
     */
    private fun updateDocumentDetails(entity: DocumentEntity?) = entity?.let { document ->
        viewModelState.update {
            it.copy(
                isLoading = false,
                documentViewData = mapper.toDocumentViewData(document),
                nachFormList = mapper.toNachFormItems(document)
            )
        }
    }

    private fun getNachDetailsDocDetails() {
        callInViewModelScope {
            getDocDetails(key = docKey) {
                updateDocumentDetails(it)
            }
        }
    }

    private suspend fun getDocDetails(
        key: String,
        type: String? = null,
        onSuccess: suspend (DocumentEntity?) -> Unit
    ) {
        // Loading is turned off only after onSuccess returns, so downloads and emissions in the
        // callbacks run while the flag is still set.
        setLoading(true)
        when (val res = documentUseCase(ticketId, key, type)) {
            is ApiResult.Success -> onSuccess(res.data)
            is ApiResult.Failure -> handleApiError(res)
        }
        setLoading(false)
    }

    private suspend fun handleApiError(failure: ApiResult.Failure) {
        // Clears any shown snackbar before the failure is passed on together with the exception
        // flow.
        viewModelState.update { it.copy(snackbarType = null) }
        AppUtils.handleFailure(failure, _apiExceptionEvent)
    }

    fun setLoading(isLoading: Boolean) = viewModelState.update { it.copy(isLoading = isLoading) }

    fun showSnackBar(snackBarType: DownloadState) = viewModelState.update { it.copy(snackbarType = snackBarType) }

    private fun trackPhysicalSelection(authMode: String) {
        if (authMode == "physical") {
            onBoardingAnalytics.onDownloadFormClicked()
        }
    }

    fun onDownloadForm(authMode: String = lastAuthMode) {
        callInViewModelScope {
            lastAuthMode = authMode

            // The cached URL is used only in physical mode; any other mode always refetches,
            // passing the mode as the document type.
            if (downloadUrl != null && authMode == "physical") {
                downloadFileUtil.download(downloadUrl.orEmpty(), null, "pdf")
            } else {
                getDocDetails(key = docKey, authMode) { entity ->
                    val url = entity?.metaData?.find { it.key == "nach_url" }?.value?.toString()
                    if (authMode == "physical") {
                        downloadUrl = url
                        webViewUrl = entity?.metaData?.find { it.key == "web_view_url" }?.value?.toString()
                    }
                    url?.let {
                        downloadFileUtil.download(it, null, "pdf")
                    }
                }
            }
            // Runs after either branch, but logs only for the physical mode.
            trackPhysicalSelection(authMode)
        }
    }

    fun selectNachFormItem(id: String) {
        // Keeps at most one item selected: with ids a, b, c and id b, only b ends up selected; an
        // id not in the list deselects all of them.
        viewModelState.update { state ->
            state.copy(
                nachFormList = state.nachFormList.map { it.copy(isSelected = it.id == id) }
            )
        }
    }

    fun launchWebView(authMode: String) {
        callInViewModelScope {
            // A cached URL is emitted only for the "physical" mode. It is filled only by a physical
            // fetch from here or from onDownloadForm.
            webViewUrl?.takeIf { authMode == "physical" }?.let {
                _openWebView.emit(it)
            } ?: run {
                // If the fetch fails or the metadata lacks web_view_url, nothing is emitted.
                getDocDetails(key = docKey, authMode) {
                    val url = it?.metaData?.find { it.key == "web_view_url" }?.value?.toString()
                    if (authMode == "physical") {
                        downloadUrl = it?.metaData?.find { it.key == "nach_url" }?.value?.toString()
                        webViewUrl = url
                    }
                    url?.let { _openWebView.emit(it) }
                }
            }
            // Logs the mode on every call, whether the URL came from the cache or from a fetch.
            trackAuthMode(authMode)
        }
    }
}
