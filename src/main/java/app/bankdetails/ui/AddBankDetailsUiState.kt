/*
 * Holds the screen's snapshot of the bank details form: OCR progress, form fields, per-field error
 * flags and an optional passbook photo preview.
 */
package app.bankdetails.ui

import com.brilelor.kyc.common.composable.VerificationStatus
import com.brilelor.kyc.features.bank.model.BankInputFields
import ocr.OcrState
import java.io.File

/**
 * No field has a default, so every instance must be filled completely, as toUiState does.
 */
data class AddBankDetailsUiState(
    val uiState: OcrState,
    val kycId: Long?,
    val farmerName: String,
    val verificationStatus: VerificationStatus,
    val ctaEnabled: Boolean,
    val bankInputFields: BankInputFields,
    val accountNumberError: Boolean,
    val confirmAccountNumberError: Boolean,
    val accountHolderNameError: Boolean,
    val ifscError: Boolean,
    val passbookPhotoError: Boolean,
    val previewPassbookPhoto: File?,
)
