/*
 * OCR view model state with defaults, collapsed by toUiState into one OcrState chosen by flag
 * priority.
 */
package app.ocr

import com.brilelor.kyc.model.IdProofType
import ocr.OcrState

data class OcrViewModelState(
  val idProofType: IdProofType = IdProofType.Aadhaar,
  val isLoading: Boolean = false,
  val isError: Boolean = false,
  val isSuccess: Boolean = false,
  val errorMessage: String = "",
  val isBlurredImage: Boolean = false
) {
  /**
   * Convert this [OcrViewModelState] into a more strict [OcrUiState]
   */
  fun toUiState(): OcrUiState = OcrUiState(
    isBlurredImage = isBlurredImage,
    idProofType = idProofType,
    uiState = when {
      // Loading takes priority over error, and error over success. With every flag false, as in
      // the default state, the result is also Success.
      isLoading -> OcrState.Loading
      isError -> OcrState.Error(errorMessage)
      isSuccess -> OcrState.Success
      else -> OcrState.Success
    }
  )
}
