/*
 * Two document states, each a singleton object compared by identity.
 */
package app.document

sealed class DocumentState {
    object Initial : DocumentState()
    object Empty : DocumentState()
}
