/*
 * Screen state for OCR: the blur flag, the ID proof type and an OcrState.
 */
package app.ocr

import com.brilelor.kyc.model.IdProofType
import ocr.OcrState

data class OcrUiState(
  val isBlurredImage: Boolean,
  val idProofType: IdProofType,
  val uiState: OcrState
)
