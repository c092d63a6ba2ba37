/*
 * Loads help data once, when the view model is created, and exposes it as a state flow for the
 * screen. Any outcome except a 401 ends in Loaded, falling back to a one-item FAQ built from
 * string resources. A 401 instead fires a one-shot session-expired signal and leaves the state at
 * Initial.
 */
package com.pellavio.app.brilelor2.features.help.data

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.R
import com.pellavio.app.brilelor2.model.FaqQuestion
import com.pellavio.app.brilelor2.model.UiState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import state.HelpSupportState

class HelpSupportViewModel(
    private val helpSupportRepository: HelpSupportRepository,
    private val app: Application
) : AndroidViewModel(app) {

    private val _uiState = MutableStateFlow<HelpSupportState>(HelpSupportState.Initial)
    val uiState: StateFlow<HelpSupportState> = _uiState

    /**
     * No replay buffer, so a true emitted while nothing is collecting is not kept for later
     * collectors.
     */
    private val _sessionExpiredState = MutableSharedFlow<Boolean>()
    val sessionExpiredState: SharedFlow<Boolean> = _sessionExpiredState

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so the request is cancelled if the view model is cleared
            // first.
            when (val state = helpSupportRepository.getHelpSupportData()) {
                is UiState.Failure -> handleFailure(state.responseCode)
                is UiState.Success -> _uiState.update { HelpSupportState.Loaded(state.data) }
                else -> _uiState.update { HelpSupportState.Loaded(createDefaultHelpData()) }
            }
        }
    }

    private fun createDefaultHelpData(): HelpSupportData {
        return HelpSupportData(listOf(
            FaqQuestion(
                app.resources.getString(R.string.hi),
                app.resources.getString(R.string.chat_with_agent),
                null,
                false
            )
        ))
    }

    private fun handleFailure(code: Int) {
        // 401 means the session has expired
        if (code == 401) {
            // emit is a suspend function, so a plain call from handleFailure would not compile.
            viewModelScope.launch {
                _sessionExpiredState.emit(true)
            }
        } else _uiState.update { HelpSupportState.Loaded(createDefaultHelpData()) }
    }
}
