/*
 * Keeps the autopay settings state: mandate lists handed in through assignMandates are mapped into
 * one state flow, and uiStateFlow exposes only its summary. Errors become snackbar events, while
 * the status, active-mandate and loading hooks do nothing here.
 */
package com.brilelor.autopay.presentation.settings

import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.autopay.domain.usecases.GetMandateDetailsUseCase
import com.brilelor.autopay.domain.usecases.GetMandatesUseCase
import com.brilelor.autopay.presentation.common.BaseGetMandatesViewModel
import com.brilelor.autopay.presentation.common.UiEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.mandates.mapping.MandateMapper
import settingsstate.AutoPaySettingsState
import app.mandate.model.MandateEntity
import com.brilelor.autopay.presentation.models.GetMandatesViewData

class AutoPaySettingsVM(
    getMandates: GetMandatesUseCase,
    getMandateDetailsUseCase: GetMandateDetailsUseCase,
    mapper: MandateMapper
) : BaseGetMandatesViewModel(
    getMandates,
    getMandateDetailsUseCase,
    mapper
) {
    private val _uiEvent = MutableSharedFlow<UiEvent>()

    /**
     * Single source of state; the mandates field is written but only summary reaches the UI here.
     */
    private val viewModelStateFlow = MutableStateFlow(AutoPaySettingsState())

    /**
     * WhileSubscribed() without a timeout stops the mapping as soon as the last collector leaves,
     * and the initial value is the summary of a default AutoPaySettingsState.
     */
    val uiStateFlow: StateFlow<GetMandatesViewData?> = viewModelStateFlow
        .map { it.summary }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(),
            initialValue = viewModelStateFlow.value.summary
        )

    // The loading flag is left as it is; only mandates and summary are refreshed.
    override fun assignMandates(mandates: List<MandateEntity>) {
        // update applies the copy atomically, so concurrent calls cannot lose each other's
        // mandates.
        viewModelStateFlow.update { state ->
            state.copy(
                mandates = mapMandates(mandates),
                summary = mapToSummary(mandates)
            )
        }
    }

    override suspend fun onMandateActive() = Unit

    override suspend fun handleStatus(status: String) = Unit

    override fun handleError(message: String) {
        // emit suspends, so it needs a coroutine. With no replay buffer, an event emitted while
        // nothing collects is not kept.
        callInViewModelScope {
            _uiEvent.emit(UiEvent.ShowSnackBar(message))
        }
    }

    override fun setLoading(isLoading: Boolean) = Unit
}
