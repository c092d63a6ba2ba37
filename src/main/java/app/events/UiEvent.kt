package app.events

/**
 * Sealed, so a when over these events is exhaustive without else.
 */
sealed class UiEvent2 {
    data class ShowSnackbar(val message: String) : UiEvent2()
    object Empty : UiEvent2()

    object Hidden : UiEvent2()
}
