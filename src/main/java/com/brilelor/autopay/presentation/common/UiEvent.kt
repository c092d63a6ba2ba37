package com.brilelor.autopay.presentation.common

/**
 * Sealed, so an exhaustive when over UiEvent must handle both ShowSnackBar and Dismiss.
 */
sealed class UiEvent {
    data class ShowSnackBar(val message: String) : UiEvent()
    object Dismiss : UiEvent()
}
