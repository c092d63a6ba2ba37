/*
 * A closed set of one-off UI events, where only ShowSnackbar carries data, a message.
 */
package app.events

sealed class UiEvent {
    data class ShowSnackbar(val message: String) : UiEvent()
    object Empty : UiEvent()

    object Hidden : UiEvent()
}
