/*
 * Models an operation as loading, success, or error with a message. Loading and Success are
 * singletons, so match them with `is` or by identity.
 */
package app.result

sealed class ResultState {
    object Loading : ResultState()
    object Success : ResultState()
    class Error(val message: String) : ResultState()
}
