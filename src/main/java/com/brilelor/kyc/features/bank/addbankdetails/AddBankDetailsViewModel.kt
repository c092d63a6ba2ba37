/*
 * Runs a bank-details form. Each field edit updates one MutableStateFlow of view-model state, then
 * validateForm recomputes ctaEnabled, and uiState exposes that state mapped through toUiState. A
 * valid IFSC code starts a lookup that fills in the bank and branch names. submitBank picks a path
 * from the uploader's document state. The Empty path creates a bank document, uploads the passbook
 * photo under its id, submits the details and ends in a navigateToBankDetailsSuccess event. Any
 * other state uploads the photo against farmerId and emits BankRecords on onImageUploaded.
 */
package com.brilelor.kyc.features.bank.addbankdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.brilelor.androidbase.helper.LongUtils
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.kyc.feature.bankkyc.model.BankVerifiedDetails
import com.brilelor.kyc.features.bank.model.BankInputFields
import com.brilelor.kyc.features.bank.model.BankRecords
import com.brilelor.kyc.framework.model.AddBankDocumentResponse
import com.brilelor.kyc.framework.model.BankDetailsUploadData
import com.brilelor.kyc.framework.model.IFSCDetails

import app.bankdetails.ui.AddBankDetailsUiState
import app.bankdetails.ui.AddBankDetailsViewModelState
import app.document.DocumentState
import bank.document.KycRequestBankDetailsEntity
import result.ApiResult
import usecase.AddFarmerBankDetailsUseCase
import usecase.AddFarmerBankDocumentsUseCase
import usecase.IfscLookupUseCase
import upload.KycDocumentUploader

import java.io.File

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class AddBankDetailsViewModel(
    private val ifscUseCase: IfscLookupUseCase,
    private val addFarmerBankDocumentsUseCase: AddFarmerBankDocumentsUseCase,
    private val addFarmerBankDetailsUseCase: AddFarmerBankDetailsUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * These values are read from the saved state on first use. documentId goes into the details
     * request, and farmerId keys the photo upload on the non-Empty path.
     */
    private val documentId by lazy {
        LongUtils.longOrZero(savedStateHandle.get<Long>("DOCUMENT_ID"))
    }

    val farmerId by lazy {
        LongUtils.longOrZero(savedStateHandle.get<Long>("FARMER_ID"))
    }

    val farmerName by lazy {
        savedStateHandle.get<String>("NAME") ?: ""
    }

    /**
     * This flow has no replay, so a success event emitted while nothing collects is dropped and
     * never reaches a later collector.
     */
    private val _navigateToBankDetailsSuccess = MutableSharedFlow<BankVerifiedDetails>()
    val navigateToBankDetailsSuccess: SharedFlow<BankVerifiedDetails> = _navigateToBankDetailsSuccess

    private val viewModelState = MutableStateFlow(AddBankDetailsViewModelState())

    /**
     * Property initializers and init run in declaration order, so this initial value is built from
     * the default state before init seeds it. The map emits the seeded state once a collector
     * subscribes, and WhileSubscribed() stops the mapping when the last collector leaves.
     */
    val uiState: StateFlow<AddBankDetailsUiState> =
        viewModelState
            .map { it.toUiState() }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                viewModelState.value.toUiState()
            )

    /**
     * This flow also has no replay. It carries the records back to the screen on the path that
     * creates no bank document.
     */
    private val _onImageUploaded = MutableSharedFlow<BankRecords>()

    val onImageUploaded: SharedFlow<BankRecords>
        get() = _onImageUploaded

    init {
        // These are the fields restored under BANK_INPUT_FIELDS, or an empty BankInputFields when
        // that key holds nothing.
        val bankInputFields = savedStateHandle.get<BankInputFields>(BANK_INPUT_FIELDS) ?: BankInputFields()
        viewModelState.update {
            it.copy(
                kycId = bankInputFields.kycId,
                farmerName = farmerName,
                verificationStatus = bankInputFields.verificationStatus,
                bankInputFields = bankInputFields
            )
        }
        // A prefilled code goes through the same IFSC handling as typed input, so a valid code
        // starts a lookup to refill the bank and branch names and the CTA is recomputed.
        if (bankInputFields.ifscCode.isNotEmpty()) onIfscChanged(bankInputFields.ifscCode)
    }

    // Keeps only letters and digits, upper-cased.
    private fun normalizeCode(s: String): String {
        // For example, " sbin-0001234 " becomes "SBIN0001234". isLetterOrDigit accepts any Unicode
        // letter or digit, not only ASCII ones.
        val filtered = buildString {
            for (ch in s) if (ch.isLetterOrDigit()) append(ch)
        }
        return filtered.uppercase()
    }

    private fun emitBankRecords(passbookPath: String?) {
        callInViewModelScope {
            // isLoading is cleared before the records are emitted, so the form is idle by the
            // time a collector reacts.
            viewModelState.update {
                it.copy(
                    isLoading = false
                )
            }
            // The fields are read after the update above, so the records reflect the form as it is
            // now, not as it was when submitBank started.
            val bankInfoFields = viewModelState.value.bankInputFields
            val data = BankRecords(
                passbookPhoto = passbookPath,
                accountNumber = bankInfoFields.accountNumber,
                ifscCode = bankInfoFields.ifscCode,
                ifscDetails = BankRecords.IFSCDetails(
                    bankInfoFields.bankName,
                    bankInfoFields.branchName
                )
            )
            // With no collector, this emit returns without the records reaching anyone.
            _onImageUploaded.emit(data)
        }
    }

    private fun submitBankDetails(passbookPhoto: String?, bankDocument: AddBankDocumentResponse?) {
        callInViewModelScope {
            // The document id comes from the bank-document response and passes through
            // LongUtils.longOrZero. A null passbook path is sent as an empty string.
            when (val details = addFarmerBankDetailsUseCase.invoke(LongUtils.longOrZero(bankDocument?.id), KycRequestBankDetailsEntity(documentId, passbookPhoto ?: ""))) {
                is ApiResult.Success -> {
                    // Success leaves isLoading as it is. Only the Failure branch clears it and
                    // sets isError.
                    _navigateToBankDetailsSuccess.emit(
                        BankVerifiedDetails(
                            bankDocument?.accountNumber,
                            bankDocument?.accountHolderName,
                            bankDocument?.ifscCode,
                            null,
                            bankDocument?.verificationStatus
                        )
                    )
                }

                is ApiResult.Failure -> {
                    // This failure also sets isError. A failed photo upload only clears isLoading.
                    viewModelState.update {
                        it.copy(
                            isLoading = false
                        ).copy(isError = true)
                    }
                }

                else -> {}
            }
        }

    }

    /**
     * This is the first step of the Empty-state path. It creates the bank document from the
     * account number, IFSC code and bank and branch names, and only a Success moves on to the
     * photo and the details.
     */
    private fun submitBankDocuments() {
        callInViewModelScope {
            viewModelState.update {
                it.copy(isLoading = true)
            }
            val bankInfoFields = viewModelState.value.bankInputFields
            when (val resp = addFarmerBankDocumentsUseCase.invoke(
                BankDetailsUploadData(
                    bankInfoFields.accountNumber,
                    bankInfoFields.ifscCode,
                    IFSCDetails(bankInfoFields.bankName, bankInfoFields.branchName),
                    null,
                    ""
                )
            )) {
                is ApiResult.Success -> {
                    // The photo upload waits for the document response because it is keyed by the
                    // returned document id. With no preview photo picked, the photo the form
                    // already carries is submitted with the details.
                    viewModelState.value.previewPassbookPhoto
                        ?.let {
                            // The upload is keyed by the new document id. On success, the uploaded
                            // path goes to submitBankDetails while isLoading is still true. On
                            // failure, isLoading is cleared without setting isError.
                            KycDocumentUploader.uploadPhoto(
                                it, LongUtils.longOrZero(resp.data?.id),
                                onSuccess = { photoPath -> submitBankDetails(photoPath, resp.data) },
                                onFailure = {
                                    viewModelState.update { state ->
                                        state.copy(
                                            isLoading = false,
                                        )
                                    }
                                })
                        } ?: apply {
                        // Loading is cleared before the details request starts, so on this path
                        // the form is idle while submitBankDetails runs.
                        viewModelState.update {
                            it.copy(
                                isLoading = false
                            )
                        }
                        submitBankDetails(viewModelState.value.bankInputFields.passbookPhoto, resp.data)
                    }
                }

                is ApiResult.Failure -> {
                    viewModelState.update {
                        it.copy(
                            isLoading = false
                        ).copy(isError = true)
                    }
                }

                else -> {}
            }

        }
    }

    /**
     * The lookup result fills bankName, branchName and a combined bankBranchName joined by a
     * space. For example, bank "Bank A" and branch "Main" give "Bank A Main".
     */
    private fun updateBankBranchName(ifscCode: String) {
        callInViewModelScope {
            when (val res = ifscUseCase.lookup(ifscCode)) {
                is ApiResult.Success -> {
                    viewModelState.update {
                        it.copy(
                            bankInputFields = it.bankInputFields.copy(
                                bankBranchName = "${res.data?.bank} ${res.data?.branch}",
                                bankName = res.data?.bank ?: "",
                                branchName = res.data?.branch ?: ""
                            )
                        )
                    }
                    // The form is re-validated against the names this lookup has just written.
                    validateForm()
                }

                is ApiResult.Failure -> {
                    // A failed lookup blanks all three names, which keeps ctaEnabled false because
                    // validateForm needs a non-empty bank name and branch name.
                    viewModelState.update {
                        it.copy(
                            bankInputFields = it.bankInputFields.copy(
                                bankBranchName = "",
                                bankName = "",
                                branchName = ""
                            )
                        )
                    }
                    validateForm()
                }

                else -> {}
            }
        }
    }

    /**
     * ctaEnabled is recomputed from the whole state in one update. Both account numbers must be 9
     * to 18 digits and equal. The IFSC code must be four capitals, a zero and then six capitals or
     * digits. A photo must exist as a new preview or on the fields, and the bank and branch names
     * must be filled.
     */
    private fun validateForm() {
        viewModelState.update { vs ->
            val fields = vs.bankInputFields
            // Regex.matches requires the whole string to match, so "12345678" (8 digits) fails and
            // "123456789" passes. An 11-character code such as "ABCD0123456" passes the IFSC
            // pattern.
            val enabled = Regex("^\\d{9,18}$").matches(fields.accountNumber) &&
                    Regex("^\\d{9,18}$").matches(fields.confirmAccountNumber) &&
                    fields.confirmAccountNumber == fields.accountNumber &&
                    Regex("[A-Z]{4}0[A-Z0-9]{6}$").matches(fields.ifscCode) &&
                    (vs.previewPassbookPhoto != null || fields.passbookPhoto != null) && fields.bankName.isNotEmpty() && fields.branchName.isNotEmpty()
            vs.copy(ctaEnabled = enabled)
        }
    }

    fun onAccountNumberChanged(accountNumber: String) {
        // accountNumberError is set to true when the number is valid. The confirm flag is not
        // recomputed here, so after this field changes only ctaEnabled reflects a mismatch between
        // the two numbers.
        viewModelState.update { vs ->
            vs.copy(
                bankInputFields = vs.bankInputFields.copy(accountNumber = accountNumber),
                accountNumberError = Regex("^\\d{9,18}$").matches(accountNumber)
            )
        }
        validateForm()
    }

    fun onConfirmAccountNumberChanged(accountNumber: String) {
        // The flag is true only when the value is valid and equals the account number as it stands
        // now.
        viewModelState.update { vs ->
            vs.copy(
                bankInputFields = vs.bankInputFields.copy(confirmAccountNumber = accountNumber),
                confirmAccountNumberError = Regex("^\\d{9,18}$").matches(accountNumber) &&
                        accountNumber == vs.bankInputFields.accountNumber,
            )
        }
        validateForm()
    }

    fun onIfscChanged(ifscCode: String) {
        viewModelState.update { vs ->
            val code = normalizeCode(ifscCode)
            val newFields = vs.bankInputFields.copy(ifscCode = code)
            // The lookup starts only for a complete valid code. Partial input keeps the names from
            // an earlier lookup, but the IFSC check in validateForm still keeps the CTA off.
            if (Regex("[A-Z]{4}0[A-Z0-9]{6}$").matches(code)) updateBankBranchName(code)
            vs.copy(
                bankInputFields = newFields,
                ifscError = Regex("[A-Z]{4}0[A-Z0-9]{6}$").matches(code)
            )
        }
        validateForm()
    }

    fun clearValidationErrors() {
        // With the preview dropped, the CTA depends on a photo already stored in the input fields.
        viewModelState.update { it.copy(passbookPhotoError = true, previewPassbookPhoto = null) }
        validateForm()
    }

    /**
     * isLoading is set before branching, and submitBankDocuments sets it again on its own path.
     */
    fun submitBank() {
        callInViewModelScope {
            viewModelState.update {
                it.copy(isLoading = true)
            }
            // An Empty uploader state takes the full path: create the bank document, upload the
            // photo under its id, then submit details. Any other state uploads the photo against
            // farmerId and only hands the records back through onImageUploaded; with no new photo
            // picked, the records carry the photo the form already has.
            if (KycDocumentUploader.documentState() == DocumentState.Empty) {
                submitBankDocuments()
            } else {
                viewModelState.value.previewPassbookPhoto?.let {
                    // Here the upload is keyed by farmerId, not a document id. Success clears
                    // loading and passes the path to emitBankRecords, while failure only clears
                    // loading.
                    KycDocumentUploader.uploadPhoto(
                        it, farmerId,
                        onSuccess = { photoPath ->
                            viewModelState.update { state -> state.copy(isLoading = false) }
                            emitBankRecords(photoPath)
                        },
                        onFailure = {
                            viewModelState.update { state ->
                                state.copy(
                                    isLoading = false,
                                )
                            }
                        })
                } ?: apply {
                    viewModelState.update {
                        it.copy(
                            isLoading = false
                        )
                    }
                    emitBankRecords(viewModelState.value.bankInputFields.passbookPhoto)
                }
            }
        }
    }

    fun onPhotoSelected(mediaUri: File?) {
        viewModelState.update {
            // Selecting null clears the preview and sets passbookPhotoError to false, while any
            // file sets it to true.
            it.copy(passbookPhotoError = mediaUri != null, previewPassbookPhoto = mediaUri)
        }
        validateForm()
    }

    companion object {
        const val PASSBOOK_PHOTO = "PASSBOOK_PHOTO"
        /**
         * init reads the starting BankInputFields under this key.
         */
        const val BANK_INPUT_FIELDS = "BANK_INPUT_FIELDS"
    }
}
