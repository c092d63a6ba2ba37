/*
 * One-off UI events: show a snackbar with a message, or dismiss.
 */
package ui.event

sealed class UiEvent {
    data class ShowSnackbar(val message: String) : UiEvent()
    object Dismiss : UiEvent()
}
