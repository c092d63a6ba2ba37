/*
 * Backs a bank-details form that gathers an account number and its confirmation, a holder name, an
 * IFSC code and a passbook image, checks them, and uploads the image before passing the entered
 * data on. All form data lives in one private MutableStateFlow. The form's setters, the fetches
 * started from init and the IFSC lookup all write to it, and uiState exposes a mapped view of it.
 * Init fills in identity fields from saved state, then loads the document type and any saved bank
 * document. The saved document pre-fills the fields and sends its IFSC through setIfsc.
 * onConfirmClick does not run the checks itself; isFormValid does them separately. The upload
 * result goes out on onImageUploaded, and fetch failures go out as snackbar events on uiEvent.
 */
package com.pellavio.app.brilelor2.belvira.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.compose.utils.toErrorMessage
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetAllDigitalDocumentUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetBankBranchFromIfscUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetDocumentUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.GetPreSignedUrlUseCase
import com.pellavio.app.brilelor2.belvira.presentation.models.BankDetailsViewData
import com.pellavio.app.brilelor2.belvira.presentation.state.BankDetailsViewModelState
import com.pellavio.app.brilelor2.utilities.aws.AmazonS3Uploader
import app.events.UiEvent
import app.belvira.mapper.BankDetailsMapper
import result.ApiResult
import java.io.File
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class BankDetailsFormViewModel(
    savedStateHandle: SavedStateHandle,
    private val mapper: BankDetailsMapper,
    private val amazonS3Uploader: AmazonS3Uploader,
    private val getDocumentUseCase: GetDocumentUseCase,
    private val getPreSignedUrlUseCase: GetPreSignedUrlUseCase,
    private val getBankBranchFromIfscUseCase: GetBankBranchFromIfscUseCase,
    private val getAllDigitalDocumentsUseCase: GetAllDigitalDocumentUseCase
) : ViewModel() {

    /**
     * Falls back to 0L when the key is missing, and this value is used for both the document fetch
     * and the upload.
     */
    private val farmerId: Long = savedStateHandle["farmer_id"] ?: 0L
    private var isPreSignedUrl = true // True while the existing image is used, false once a new one is picked
    private var ifscRequest = 0 // Incremented for every IFSC entry; only the latest one is applied

    private val viewModelState = MutableStateFlow(BankDetailsViewModelState())

    /**
     * Eagerly starts collecting at once, and the initial value is mapped from the current state,
     * so a first read already reflects the defaults.
     */
    val uiState = viewModelState
        .map { it.toUiState() }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.Eagerly,
            initialValue = viewModelState.value.toUiState()
        )

    /**
     * These flows have no replay, so anything emitted while no collector is attached is dropped.
     */
    private val _onImageUploaded = MutableSharedFlow<BankDetailsViewData>()
    val onImageUploaded: SharedFlow<BankDetailsViewData> get() = _onImageUploaded

    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent> get() = _uiEvent

    init {
        viewModelState.update {
            it.copy(
                name = savedStateHandle["name"] ?: "",
                number = savedStateHandle["number"] ?: "",
                farmerId = farmerId,
                farmerAuthId = savedStateHandle["farmer_auth_id"] ?: ""
            )
        }
        getBankDocumentType()
        getExistingDocument()
    }

    private fun isAccountNumberValid(): Boolean {
        // Exactly 9 to 18 digits and nothing else, so "123456789" passes, while "12345678", a
        // 19-digit value or any value with a space fails.
        val regex = Regex("^\\d{9,18}$")
        val value = viewModelState.value.accountNumber
        val isValid = value.matches(regex)
        // The error flag is written through callInViewModelScope, but the result is returned
        // straight away from the value computed above.
        callInViewModelScope {
            viewModelState.update { it.copy(accountNumberError = !isValid) }
        }
        return isValid
    }

    private fun isConfirmAccountNumberValid(): Boolean {
        val value = viewModelState.value.accountNumber
        val confirmNumber = viewModelState.value.confirmAccountNumber
        // This is a plain string comparison, so two empty values match. In isFormValid, the
        // earlier account number check is what rejects the empty case.
        val isValid = value == confirmNumber
        callInViewModelScope {
            viewModelState.update { it.copy(confirmAccountNumberError = !isValid) }
        }
        return isValid
    }

    private fun isValidAccountHolderName(): Boolean {
        // A name made only of whitespace counts as missing.
        val isValid = viewModelState.value.accountHolderName.isNotBlank()
        callInViewModelScope {
            viewModelState.update { it.copy(accountHolderNameError = !isValid) }
        }
        return isValid
    }

    private fun isIfscFormatValid(ifsc: String?): Boolean {
        if (ifsc.isNullOrBlank()) return false

        // Regex.matches must match the whole string, so "ABCD0123456" passes: four capitals, a
        // literal 0, then six capitals or digits. "abcd0123456" fails because nothing here
        // converts it to upper case.
        val ifscRegex = Regex("[A-Z]{4}0[A-Z0-9]{6}$")
        return ifscRegex.matches(ifsc)
    }

    private fun setLoading(boolean: Boolean) {
        viewModelState.update { it.copy(isLoading = boolean) }
    }

    /**
     * This only raises ifscError when no branch has been fetched, and never clears it.
     */
    private fun checkBankBranchDetails(): Boolean {
        val result = viewModelState.value.bankBranchDetails != null
        if (!result) {
            callInViewModelScope {
                viewModelState.update { it.copy(ifscError = true) }
            }
        }
        return result
    }

    private fun checkIfsc(): Boolean {
        val ifsc = viewModelState.value.ifsc
        val isValid = isIfscFormatValid(ifsc)
        callInViewModelScope {
            viewModelState.update { it.copy(ifscError = !isValid) }
        }
        return isValid
    }

    private fun checkPassbook(): Boolean {
        val isValid = !viewModelState.value.filePath.isNullOrBlank()
        callInViewModelScope {
            viewModelState.update { it.copy(imageUploadError = !isValid) }
        }
        return isValid
    }

    private fun getBankDocumentType() {
        callInViewModelScope {
            setLoading(true)
            // Success takes the id of the first bankDocumentTypeDocument entry as a string, or an
            // empty string when the data or the list is empty.
            when (val apiResult = getDocumentUseCase("bank_document_type")) {
                is ApiResult.Failure -> {
                    setLoading(false)
                    _uiEvent.emit(UiEvent.ShowSnackbar(message = apiResult.toErrorMessage()))
                }

                is ApiResult.Success -> {
                    viewModelState.update {
                        it.copy(
                            isLoading = false,
                            bankDocumentType = apiResult.data?.bankDocumentTypeDocument?.firstOrNull()?.id?.toString().orEmpty(),
                            sampleUrl = mapper.getPassbookSampleImage(apiResult.data)
                        )
                    }
                }
            }
        }
    }

    private fun getExistingDocument() {
        callInViewModelScope {
            setLoading(true)
            when (val apiResult = getAllDigitalDocumentsUseCase(farmerId)) {
                is ApiResult.Failure -> {
                    setLoading(false)
                    _uiEvent.emit(UiEvent.ShowSnackbar(message = apiResult.toErrorMessage()))
                }

                is ApiResult.Success -> {
                    // filePath becomes the pre-signed URL of the saved front image, or null when
                    // the mapper finds none. Both account fields get the same stored number, so a
                    // pre-filled form passes the confirmation check.
                    viewModelState.update {
                        val frontUrl = mapper.getFrontUrl(apiResult.data)
                        val filePath = if (frontUrl != null) {
                            getPreSignedUrlUseCase(frontUrl)
                        } else null
                        it.copy(
                            isLoading = false,
                            verificationStatus = mapper.getVerificationStatus(apiResult.data),
                            filePath = filePath,
                            accountNumber = mapper.getAccountNumber(apiResult.data) ?: "",
                            confirmAccountNumber = mapper.getAccountNumber(apiResult.data) ?: "",
                            accountHolderName = mapper.getAccountHolderName(apiResult.data) ?: "",
                            errorMessage = mapper.joinLines(
                                apiResult.data?.userResponseBankAccount?.firstOrNull()?.metaData?.agentNotes
                            ),
                            accountId = mapper.getBankAccountId(apiResult.data) ?: "",
                            accountDetailsId = mapper.getBankAccountDetailId(apiResult.data) ?: ""
                        )
                    }
                    // This runs after the state above is written and uses the same path as typed
                    // input, so the stored code gets a branch lookup and bumps ifscRequest.
                    setIfsc(
                        ifsc = mapper.getIfscCode(apiResult.data) ?: ""
                    )
                }
            }
        }
    }

    fun onConfirmClick() {
        callInViewModelScope {
            // With no file path the click does nothing at all: no loading flag and no event.
            val filePath = viewModelState.value.filePath ?: return@callInViewModelScope
            setLoading(true)

            // isPreSignedUrl is passed on unchanged. It stays true from construction until
            // onImagePicked sets it to false.
            amazonS3Uploader.upload(
                file = File(filePath),
                farmerId = farmerId,
                isPreSignedUrl = isPreSignedUrl,
                onSuccess = { imgUrl ->
                    setLoading(false)
                    callInViewModelScope {
                        // The state is read when the upload succeeds, not at the click, so edits
                        // made during the upload are included. isImageSame carries the same flag
                        // that was given to the uploader.
                        _onImageUploaded.emit(
                            viewModelState.value.let { state ->
                                BankDetailsViewData(
                                    accountNumber = state.accountNumber,
                                    ifscCode = state.ifsc,
                                    accountHolderName = state.accountHolderName,
                                    imageUrl = imgUrl,
                                    accountId = state.accountId,
                                    isImageSame = isPreSignedUrl,
                                    ifscDetails = state.bankBranchDetails
                                )
                            }
                        )
                    }
                },
                onError = { setLoading(false) }
            )
        }
    }

    fun onImagePicked(filePath: String?) {
        callInViewModelScope {
            // Nothing in this class sets the flag back to true. A null path is stored as an empty
            // string, which checkPassbook then treats as missing.
            isPreSignedUrl = false
            viewModelState.update { it.copy(filePath = filePath ?: "") }
        }
    }

    /**
     * Each setter also clears its field's error flag, so the error only comes back when
     * isFormValid runs again.
     */
    fun setAccountHolderName(accountHolderNumber: String) {
        callInViewModelScope {
            viewModelState.update {
                it.copy(
                    accountHolderName = accountHolderNumber,
                    accountHolderNameError = false
                )
            }
        }
    }

    fun setAccountNumber(accountNumber: String) {
        callInViewModelScope {
            viewModelState.update {
                it.copy(
                    accountNumber = accountNumber,
                    accountNumberError = false
                )
            }
        }
    }

    fun setConfirmAccountNumber(confirmAccountNumber: String) {
        callInViewModelScope {
            viewModelState.update {
                it.copy(
                    confirmAccountNumber = confirmAccountNumber,
                    confirmAccountNumberError = false
                )
            }
        }
    }

    fun setIfsc(ifsc: String) {
        callInViewModelScope {
            // Each call takes a new number. For example, if "ABCD0123456" gets request 1 and a
            // later entry gets request 2 while the first lookup is still running, the first call
            // sees 1 != 2 and returns before writing anything, including ifsc. An invalid format
            // skips the lookup and leaves ifscError unchanged.
            val request = ++ifscRequest
            if (!isIfscFormatValid(ifsc)) {
                // An invalid code drops any previously fetched branch
                viewModelState.update {
                    it.copy(
                        bankBranchDetails = null,
                    )
                }
            } else {
                val apiResult = getBankBranchFromIfscUseCase(ifsc)
                // A newer code was entered while this lookup ran
                if (request != ifscRequest) return@callInViewModelScope
                when (apiResult) {
                    is ApiResult.Failure -> {
                        // On failure the previously fetched bankBranchDetails is kept. The raised
                        // ifscError is what makes isFormValid fail.
                        viewModelState.update {
                            it.copy(
                                ifscError = true,
                            )
                        }
                    }

                    is ApiResult.Success -> {
                        viewModelState.update {
                            it.copy(
                                bankBranchDetails = mapper.toBankBranchDetailsViewData(
                                    apiResult.data
                                ),
                                ifscError = false
                            )
                        }
                    }
                }
            }
            // For a valid code, ifsc is stored only after the lookup, so the state holds the
            // previous code while the lookup runs. An invalid code is stored at once.
            viewModelState.update {
                it.copy(
                    ifsc = ifsc
                )
            }
        }
    }

    /**
     * The && chain stops at the first failing check, so the checks after it don't update their
     * error flags in that call. For example, a bad account number leaves the name and IFSC flags
     * as they were.
     */
    fun isFormValid(): Boolean {
        return isAccountNumberValid() &&
                isConfirmAccountNumberValid() &&
                isValidAccountHolderName() &&
                checkIfsc() &&
                checkPassbook() &&
                !viewModelState.value.ifscError &&
                checkBankBranchDetails()
    }

    /**
     * This is empty when the saved document had no detail id, or when that document hasn't loaded
     * yet.
     */
    fun accountDetailsId(): String {
        return viewModelState.value.accountDetailsId
    }

    fun screenTitle(): String {
        val status = viewModelState.value.verificationStatus
        // Both matching statuses return the key string "bank_details_rectification" itself, and
        // every other status, including none, gets "Bank Details".
        return if (status == "bank_details_rectification" || status == "REJECTED") {
            "bank_details_rectification"
        } else {
            "Bank Details"
        }
    }
}
