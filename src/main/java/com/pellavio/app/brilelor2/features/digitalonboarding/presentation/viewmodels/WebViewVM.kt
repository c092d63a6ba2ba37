/*
 * Holds the web view screen's state. It reads the "web_view_url" argument from SavedStateHandle
 * once and copies it into viewModelState during init. It exposes the mapped WebViewUIState through
 * uiState, and setLoading changes the loading flag in the same state.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation.viewmodels

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.WebViewUIState
import com.pellavio.app.brilelor2.features.digitalonboarding.presentation.state.WebViewVMState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class WebViewVM constructor(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * This is null when the argument is absent, and that null is then written into the state.
     */
    private val webUrl: String? = savedStateHandle["web_view_url"]

    private val viewModelState = MutableStateFlow(WebViewVMState())

    /**
     * This initial value is computed before the init block runs, so it comes from the default
     * state without the URL; the URL arrives through the mapped upstream.
     */
    val uiState: StateFlow<WebViewUIState> = viewModelState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), viewModelState.value.toUiState())

    init {
        applyWebUrl()
    }

    private fun applyWebUrl() {
        viewModelState.update { it.copy(webUrl = webUrl) }
    }

    /**
     * copy changes only isLoading, so the stored webUrl is kept.
     */
    fun setLoading(value: Boolean) {
        viewModelState.update { it.copy(isLoading = value) }
    }
}
