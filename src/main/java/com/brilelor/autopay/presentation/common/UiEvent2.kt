package com.brilelor.autopay.presentation.common

/**
 * Sealed, so an exhaustive when over UiEvent2 must handle both ShowSnackBar and Dismiss.
 */
sealed class UiEvent2 {
    data class ShowSnackBar(val message: String) : UiEvent2()
    object Dismiss : UiEvent2()
}
