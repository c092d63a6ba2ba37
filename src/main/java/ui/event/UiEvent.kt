package ui.event

/**
 * Sealed, so a when over these events can be exhaustive without an else branch.
 */
sealed class UiEvent2 {
    data class ShowSnackbar(val message: String) : UiEvent2()
    object Dismiss : UiEvent2()
}
