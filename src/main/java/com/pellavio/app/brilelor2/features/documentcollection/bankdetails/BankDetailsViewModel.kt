/*
 * Keeps the bank form in a single StateFlow of BankDetailsUiState and reports navigation through
 * two SharedFlows that the screen collects. Construction starts the load, which prefills the form
 * from the account on record. Every field edit then passes through updateValidation, so the
 * validity flags are recomputed from the whole edited state. IFSC edits also start a lookup, and
 * its result is dropped if the code changed in the meantime. Submitting reads the current state
 * once, may upload the photo, and emits on navigateToOtpFlow only after the upload succeeds or
 * when there is no photo.
 */
package com.pellavio.app.brilelor2.features.documentcollection.bankdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.belvira.mapper.BankDetailsMapper
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetAllDigitalDocumentUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetBankBranchFromIfscUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.belvira.presentation.state.BottomSheetData
import com.pellavio.app.brilelor2.belvira.presentation.ui.compose.components.BottomSheetType
import com.pellavio.app.brilelor2.features.documentcollection.bankdetails.ui.model.BankDetailsUiState
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.CtaState
import com.pellavio.app.brilelor2.features.documentcollection.idproof.ui.model.UiState
import com.pellavio.app.brilelor2.features.insurance.model.BankDetailsValidationState
import com.pellavio.app.brilelor2.utilities.aws.AmazonS3Uploader
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import result.ApiResult

/**
 * The bank step of the document-collection flow (AddBankDetailsScreen): loads the farmer's bank
 * account on record and the passbook sample, checks what is typed (account number twice, holder
 * name, IFSC with its bank and branch looked up), uploads a picked passbook photo and then asks the
 * screen to go on to the OTP step (navigateToOtpFlow). An account already verified or under review
 * cannot be changed here; submitting then skips to the payments (skipToPaymentFlow).
 */
class BankDetailsViewModel(
    private val mapper: BankDetailsMapper,
    private val getDocumentUseCase: GetDocumentUseCase,
    private val getAllDigitalDocumentUseCase: GetAllDigitalDocumentUseCase,
    private val getBankBranchFromIfscUseCase: GetBankBranchFromIfscUseCase,
    private val amazonS3Uploader: AmazonS3Uploader,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing FARMER_ID entry gives 0. That value is then used for both the document query and
     * the photo upload.
     */
    private val farmerId: Long = savedStateHandle.get<Long>("FARMER_ID") ?: 0L

    private val _uiState = MutableStateFlow(BankDetailsUiState())
    val uiState: StateFlow<BankDetailsUiState> = _uiState.asStateFlow()

    /**
     * These flows have no replay or buffer. An emission made while no screen is collecting is
     * lost, so each navigation event is one-shot.
     */
    private val _skipToPaymentFlow = MutableSharedFlow<Boolean>()
    val skipToPaymentFlow: SharedFlow<Boolean> = _skipToPaymentFlow

    private val _navigateToOtpFlow = MutableSharedFlow<Boolean>()
    val navigateToOtpFlow: SharedFlow<Boolean> = _navigateToOtpFlow

    /**
     * The load starts as soon as the view model is built; no call from the screen is needed.
     */
    init {
        loadBankDetails()
    }

    private fun loadBankDetails() = callInViewModelScope {
        // Loading is set first, so the screen shows progress while the two calls below run one
        // after the other.
        _uiState.update { it.copy(uiState = UiState.Loading) }
        // A failed sample request only leaves sampleUrl null. It never stops the load or sets the
        // error state.
        val sampleUrl = (getDocumentUseCase("bank_document_type") as? ApiResult.Success)
            ?.let { mapper.getPassbookSampleImage(it.data) }
        // Only this result decides between the Success and Error states.
        when (val result = getAllDigitalDocumentUseCase(farmerId)) {
            is ApiResult.Success -> {
                val status = mapper.getVerificationStatus(result.data)
                // Only the first bank account in the list is used. An empty or missing list passes
                // null to the mapper.
                val verified = mapper.toBankDetailsVerifiedData(
                    result.data?.userResponseBankAccount?.firstOrNull()
                )
                // All fields are written in one update. The account id string goes through
                // toLongOrNull, so a non-numeric id becomes null, and updateAllowed follows the
                // status.
                _uiState.update { state ->
                    state.copy(
                        uiState = UiState.Success,
                        verificationStatus = status,
                        verifiedData = verified,
                        bankIdentityProofId = mapper.getBankAccountId(result.data)?.toLongOrNull(),
                        updateAllowed = isUpdateAllowed(status),
                        bottomSheetData = BottomSheetData(
                            bottomSheetType = BottomSheetType.ViewSample,
                            sampleUrl = sampleUrl
                        ),
                        bankDetailsValidationState = verified?.let {
                            // The prefill copies the account number into the retyped field, so the
                            // match check passes. The IFSC counts as valid from its format alone,
                            // without a lookup or bank name. With no account on record, the
                            // previous validation state is kept.
                            validate(
                                BankDetailsValidationState(
                                    accountNumber = it.accountNumber,
                                    accountNumberRetyped = it.accountNumber,
                                    accountHolderName = it.accountHolderName,
                                    ifscCode = it.ifscCode,
                                    validIfscCode = IFSC_FORMAT.matches(it.ifscCode),
                                )
                            )
                        } ?: state.bankDetailsValidationState,
                    )
                }
            }

            is ApiResult.Failure -> _uiState.update { it.copy(uiState = UiState.Error) }
        }
    }

    /** Verified or submitted accounts are locked; pending and rejected ones can be (re)entered. */
    private fun isUpdateAllowed(status: String): Boolean =
        status != "APPROVED" && status != "DOCUMENT_SUBMITTED"

    /**
     * Recomputes three flags and leaves validIfscCode as it was, since only the IFSC path sets
     * that flag. For example, "12345678" (8 digits) fails and "123456789" passes. A retyped value
     * that is empty, or differs even by one digit, fails.
     */
    private fun validate(state: BankDetailsValidationState): BankDetailsValidationState =
        state.copy(
            validAccountNumber = ACCOUNT_NUMBER_FORMAT.matches(state.accountNumber),
            validAccountNumberRetype = state.accountNumberRetyped.isNotEmpty() &&
                state.accountNumberRetyped == state.accountNumber,
            validAccountHolderName = state.accountHolderName.isNotBlank(),
        )

    /**
     * Every field setter goes through here, so the flags are always recomputed together with the
     * value they check, inside one atomic update.
     */
    private fun updateValidation(change: (BankDetailsValidationState) -> BankDetailsValidationState) {
        _uiState.update { it.copy(bankDetailsValidationState = validate(change(it.bankDetailsValidationState))) }
    }

    fun updateAccountNumber(value: String) = updateValidation { it.copy(accountNumber = value) }

    fun updateConfirmAccountNumber(value: String) =
        updateValidation { it.copy(accountNumberRetyped = value) }

    fun updateAccountHolderName(value: String) =
        updateValidation { it.copy(accountHolderName = value) }

    /**
     * Stores the IFSC and, when it has the IFSC form (four letters, 0, six letters or digits),
     * looks up its bank and branch; the code counts as valid only once the lookup finds it.
     */
    fun validateIfscCode(ifsc: String) {
        // Each keystroke first clears the validity flag, the bank name and the branch. A code
        // stays invalid until a lookup for exactly that code succeeds.
        updateValidation { it.copy(ifscCode = ifsc, validIfscCode = false, bankAndBranchName = null) }
        _uiState.update { it.copy(bankBranchDetails = null) }
        // The format check is case-sensitive. A lowercase "abcd0123456" returns here without any
        // network call.
        if (!IFSC_FORMAT.matches(ifsc)) return
        callInViewModelScope {
            val result = getBankBranchFromIfscUseCase(ifsc)
            // A later keystroke may have changed the code while the lookup ran.
            if (_uiState.value.bankDetailsValidationState.ifscCode != ifsc) return@callInViewModelScope
            // A failed lookup leaves the code invalid and the branch null, as cleared above.
            if (result is ApiResult.Success) {
                val branch = mapper.toBankBranchDetailsViewData(result.data)
                // Written directly, not through validate, since no checked field changes. Null
                // parts are dropped: bank "X" with a null branch gives "X", and both null give an
                // empty string, which becomes null.
                _uiState.update {
                    it.copy(
                        bankBranchDetails = branch,
                        bankDetailsValidationState = it.bankDetailsValidationState.copy(
                            validIfscCode = true,
                            bankAndBranchName = listOfNotNull(branch.bank, branch.branch)
                                .joinToString(", ")
                                .ifEmpty { null }
                        )
                    )
                }
            }
        }
    }

    /**
     * Picking a new photo discards the previously uploaded path and any upload error.
     */
    fun updatePreviewImage(file: File) {
        _uiState.update { it.copy(previewImage = file, previewImagePath = "", errorMessage = null) }
    }

    /**
     * Any upload error message is left in place.
     */
    fun removePreviewImage() {
        _uiState.update { it.copy(previewImage = null, previewImagePath = "") }
    }

    /**
     * A locked account skips the step; otherwise a valid form goes on to the OTP step (the
     * rejected-account path does the same through navigateToOtpScreen).
     */
    fun submitBankDetails() {
        // A locked account skips straight to payments, without validating the form or uploading
        // anything.
        if (!_uiState.value.updateAllowed) {
            callInViewModelScope { _skipToPaymentFlow.emit(true) }
            return
        }
        navigateToOtpScreen()
    }

    /** Uploads a picked passbook photo first, then asks the screen to open the OTP step. */
    fun navigateToOtpScreen() {
        val state = _uiState.value
        // An invalid form returns with no message or state change.
        if (!state.bankDetailsValidationState.isValid()) return
        val photo = state.previewImage
        // With no picked photo there is nothing to upload, and previewImagePath stays empty.
        if (photo == null) {
            callInViewModelScope { _navigateToOtpFlow.emit(true) }
            return
        }
        // Loading is set before the upload starts and is cleared in both callbacks.
        _uiState.update { it.copy(isLoading = true, uiState = UiState.Loading) }
        amazonS3Uploader.uploadFile(
            photo,
            farmerId,
            true,
            { path ->
                _uiState.update {
                    // The uploaded path is stored before the navigation event is emitted.
                    it.copy(previewImagePath = path, isLoading = false, uiState = UiState.Success)
                }
                callInViewModelScope { _navigateToOtpFlow.emit(true) }
            },
            {
                // On failure the form returns to Success with an error message and no navigation,
                // so the user can submit again.
                _uiState.update {
                    it.copy(
                        isLoading = false,
                        uiState = UiState.Success,
                        errorMessage = "Upload failed, please try again"
                    )
                }
            }
        )
    }

    private companion object {
        /**
         * Account numbers must be 9 to 18 digits only; spaces or dashes make them fail.
         */
        val ACCOUNT_NUMBER_FORMAT = Regex("^[0-9]{9,18}$")
        val IFSC_FORMAT = Regex("^[A-Z]{4}0[A-Z0-9]{6}$")
    }
}
