/*
 * Reads the "is_so_created" flag from the saved state handle into a private mutable state and
 * exposes it to the screen as a read-only UI state flow. Only the init block writes the state, so
 * the flag is set once, when the view model is built.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.success

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.orFalse
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.success.states.BuzzOrderSuccessUiState
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.buzznotification.success.states.BuzzOrderSuccessViewModelState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class BuzzOrderSuccessViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {
    private val viewModelState = MutableStateFlow(BuzzOrderSuccessViewModelState())

    /**
     * This is declared before init, so its initial value comes from the default state, where the
     * flag is false. Eager sharing keeps the mapping running from construction, and the update in
     * init then flows through it.
     */
    val uiState: StateFlow<BuzzOrderSuccessUiState> = viewModelState
            .map { it.toUiState() }
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                viewModelState.value.toUiState()
            )

    init {
        viewModelState.update {
            // An absent key makes get return null, and orFalse turns that into the non-null
            // Boolean the state field needs.
            it.copy(isSoCreated = savedStateHandle.get<Boolean>("is_so_created").orFalse())
        }
    }
}
