package ocr

/**
 * Where a document read or upload stands: in progress, done, or failed with the server's message.
 */
sealed class OcrState {
    object Loading : OcrState()

    object Success : OcrState()

    data class Error(val message: String = "") : OcrState()
}
