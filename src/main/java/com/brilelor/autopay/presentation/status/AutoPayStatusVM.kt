/*
 * Reads a status request from the saved state, copies its fields into one mutable view state, and
 * exposes only that state's UI part as a StateFlow. Init applies the request fields at once and
 * starts a coroutine that later sets the animation flag. Both steps use update, so neither
 * overwrites the other's fields.
 */
package com.brilelor.autopay.presentation.status

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.orFalse
import com.brilelor.autopay.presentation.common.AutoPayBaseViewModel
import com.brilelor.autopay.presentation.models.StatusScreenRequest
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import viewstate.AutoPayViewState

class AutoPayStatusVM(
    savedStateHandle: SavedStateHandle
) : AutoPayBaseViewModel() {
    /**
     * With no stored request, the fields below fall back to empty strings and false.
     */
    private val request: StatusScreenRequest? = savedStateHandle["statusScreenRequest"]
    private val upiId = request?.upiId.orEmpty()
    private val date = request?.activatedDate.orEmpty()
    private val isRequestExpired = request?.isRequestExpired.orFalse()
    private val viewModelStateFlow = MutableStateFlow(AutoPayViewState())
    /**
     * WhileSubscribed(0) stops mapping as soon as the last collector leaves, and the current state
     * seeds the initial value.
     */
    val uiStateFlow = viewModelStateFlow.map { it.uiState }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(0),
        viewModelStateFlow.value.uiState
    )

    init {
        updateAnimation()
        updateStateFromRequest()
    }

    private fun updateAnimation() = callInViewModelScope {
        // The flag turns true only after this pause and only while the view model's scope is
        // alive.
        delay(1700)
        viewModelStateFlow.update { it.copy(isAnimating = true) }
    }

    private fun updateStateFromRequest() {
        viewModelStateFlow.update {
            it.copy(
                upiId = upiId,
                date = date,
                isRequestExpired = isRequestExpired
            )
        }
    }
}
