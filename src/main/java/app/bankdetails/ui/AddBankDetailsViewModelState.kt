/*
 * Holds the bank details form state and turns it into AddBankDetailsUiState, folding three
 * loading, success and error flags into one OcrState and passing other fields through unchanged.
 */
package app.bankdetails.ui

import com.brilelor.kyc.common.composable.VerificationStatus
import com.brilelor.kyc.features.bank.model.BankInputFields
import ocr.OcrState
import java.io.File

/**
 * Every error flag defaults to true and ctaEnabled to false, so a fresh state treats all fields as
 * invalid.
 */
data class AddBankDetailsViewModelState(
    val kycId: Long? = null,
    val farmerName: String = "",
    val isSuccess: Boolean = false,
    val isLoading: Boolean = false,
    val isError: Boolean = false,
    val verificationStatus: VerificationStatus = VerificationStatus.Pending,
    val ctaEnabled: Boolean = false,
    val bankInputFields: BankInputFields = BankInputFields(),
    val accountNumberError: Boolean = true,
    val confirmAccountNumberError: Boolean = true,
    val accountHolderNameError: Boolean = true,
    val ifscError: Boolean = true,
    val passbookPhotoError: Boolean = true,
    val previewPassbookPhoto: File? = null,
) {

    fun toUiState(): AddBankDetailsUiState {
        return AddBankDetailsUiState(
            uiState = when {
                isLoading -> OcrState.Loading
                isSuccess -> OcrState.Success
                isError -> OcrState.Error()
                else -> OcrState.Success
            },
            kycId = kycId,
            farmerName = farmerName,
            verificationStatus = verificationStatus,
            ctaEnabled = ctaEnabled,
            bankInputFields = bankInputFields,
            accountNumberError = accountNumberError,
            confirmAccountNumberError = confirmAccountNumberError,
            accountHolderNameError = accountHolderNameError,
            ifscError = ifscError,
            passbookPhotoError = passbookPhotoError,
            previewPassbookPhoto = previewPassbookPhoto,
        )
    }
}
