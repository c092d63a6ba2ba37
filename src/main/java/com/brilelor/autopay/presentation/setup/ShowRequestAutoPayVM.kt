/*
 * Asks the use case once, at creation, whether to show the AutoPay request for the stored
 * coordinator ID, and emits that answer into a replaying shared flow. Nothing emits again, so
 * collectors see that single value or none yet.
 */
package com.brilelor.autopay.presentation.setup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.contract.AppPreferences
import com.brilelor.autopay.domain.usecases.ShowRequestAutoPayUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class ShowRequestAutoPayVM(
    private val showRequestAutoPayUseCase: ShowRequestAutoPayUseCase,
    private val prefs: AppPreferences,
) : ViewModel() {
    /**
     * With a replay of one, the single value from init also reaches collectors that subscribe
     * after it is emitted.
     */
    private val _showRequestAutoPay = MutableSharedFlow<Boolean>(replay = 1)
    val showRequestAutoPay = _showRequestAutoPay.asSharedFlow()

    init {
        updateRequestAutoPay()
    }

    /**
     * If viewModelScope is cancelled before the use case answers, no value is emitted.
     */
    private fun updateRequestAutoPay() = viewModelScope.launch {
        val shouldShowRequest: Boolean = showRequestAutoPayUseCase.shouldShowRequest(prefs.coordinatorId)
        _showRequestAutoPay.emit(shouldShowRequest)
    }
}
