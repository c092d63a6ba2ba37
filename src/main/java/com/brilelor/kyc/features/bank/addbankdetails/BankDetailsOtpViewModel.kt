/*
 * Runs an OTP-confirmed bank account submission for KYC. On creation it copies the farmer's name
 * and phone into state and sends an SMS OTP. Once the entered OTP reaches four characters it is
 * validated, and the hash from the response is stored. submitBankDocuments then uploads the bank
 * records with that hash and, on success, attaches the passbook photo URL through addBankDetails,
 * emitting a BankVerifiedDetails for navigation. Every step reads and writes one MutableStateFlow,
 * which is mapped into uiState.
 */
package com.brilelor.kyc.features.bank.addbankdetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.longOrZero
import com.brilelor.kyc.feature.bankkyc.model.BankVerifiedDetails
import com.brilelor.kyc.features.bank.model.BankRecords
import com.brilelor.kyc.framework.model.AddBankDocumentResponse
import com.brilelor.kyc.framework.model.BankDetailsUploadData
import com.brilelor.kyc.framework.model.IFSCDetails
import bank.document.KycRequestBankDetailsEntity
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import result.ApiResult
import state.BankDetailsOtpState
import usecase.AddBankDetailsUseCase
import usecase.AddBankDocumentsUseCase
import usecase.SendKycOtpUseCase
import usecase.ValidateKycOtpUseCase

class BankDetailsOtpViewModel(
    private val sendKycOtpUseCase: SendKycOtpUseCase,
    private val validateKycOtpUseCase: ValidateKycOtpUseCase,
    private val addBankDocumentsUseCase: AddBankDocumentsUseCase,
    private val addBankDetailsUseCase: AddBankDetailsUseCase,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    companion object {
        const val BANK_RECORDS = "BANK_RECORDS"
    }

    /**
     * Has no replay, so a success event emitted while nothing collects
     * navigateToBankDetailsSuccess is dropped rather than delivered later.
     */
    private val _navigateToBankDetailsSuccess: MutableSharedFlow<BankVerifiedDetails> =
        MutableSharedFlow()
    val navigateToBankDetailsSuccess: SharedFlow<BankVerifiedDetails> =
        _navigateToBankDetailsSuccess
    /**
     * Each argument is read from the SavedStateHandle on first use only; absent String keys become
     * empty strings through orEmpty.
     */
    private val farmerId by lazy { savedStateHandle.get<Long>("FARMER_ID").longOrZero() }
    private val farmerAuthId by lazy { savedStateHandle.get<String>("FARMER_AUTH_ID").orEmpty() }
    private val phoneNumber by lazy { savedStateHandle.get<String>("NUMBER").orEmpty() }
    private val farmerName by lazy { savedStateHandle.get<String>("NAME").orEmpty() }
    private val documentId by lazy { savedStateHandle.get<Long>("DOCUMENT_ID").longOrZero() }
    /**
     * An absent bank records entry falls back to a default BankRecords, so the upload still runs,
     * with default field values.
     */
    private val bankRecords by lazy {
        savedStateHandle.get<BankRecords>(BANK_RECORDS) ?: BankRecords()
    }
    private val viewModelState = MutableStateFlow(BankDetailsOtpState())

    /**
     * With SharingStarted.Eagerly the mapping starts at once, and the initial value is built from
     * the same starting state, so collectors never see an unmapped gap.
     */
    val uiState = viewModelState
        .map { it.toUiState() } //converting ViewModelState to UiState
        .stateIn(
            viewModelScope, SharingStarted.Eagerly, viewModelState.value.toUiState()
        )

    init {
        viewModelState.update {
            it.copy(
                farmerName = farmerName,
                farmerPhoneNumber = phoneNumber
            )
        }
        // Passing false keeps isResendOtp false for this automatic first send, unlike
        // user-triggered resends, which use the default true.
        sendOtpViaSms(false)

    }

    /**
     * Second step of submission. Both the organization account id and the photo URL must be
     * present; if either is null, the same failure state as an API failure is set.
     */
    private suspend fun addBankDetails(url: String?, response: AddBankDocumentResponse?) {
        if (response?.id != null && url != null) {
            val request = KycRequestBankDetailsEntity(bankDocumentType = documentId, frontUrl = url)
            val result = addBankDetailsUseCase.execute(
                farmerId = farmerId,
                organizationAccountId = response.id, requestBankDetailsEntity = request
            )
            // On success loading is left on and only the navigation event is emitted;
            // passbookPhoto is sent as null in the result.
            if (result is ApiResult.Success) {
                val bankVerifiedDetails = BankVerifiedDetails(
                    accountNumber = response.accountNumber,
                    accountHolderName = response.accountHolderName,
                    ifscCode = response.ifscCode,
                    passbookPhoto = null,
                    verificationStatus = response.verificationStatus
                )
                _navigateToBankDetailsSuccess.emit(bankVerifiedDetails)
            } else if (result is ApiResult.Failure) {
                setLoading(false)
                // isAlreadyValidated is set after any failure in the submission chain.
                viewModelState.update { it.copy(isAlreadyValidated = true) }
            }
        } else {
            setLoading(false)
            viewModelState.update { it.copy(isAlreadyValidated = true) }
        }

    }


    fun submitBankDocuments() {
        callInViewModelScope {
            setLoading(true)
            val bankDetailsUploadData = BankDetailsUploadData(
                accountNumber = bankRecords.accountNumber,
                ifscCode = bankRecords.ifscCode,
                ifscDetails = bankRecords.ifscDetails?.let { data ->
                    IFSCDetails(
                        bankName = data.bankName,
                        branchName = data.branchName
                    )
                },
                otpHash = viewModelState.value.hashcode.orEmpty()
            )
            val result = addBankDocumentsUseCase.execute(
                farmerId = farmerId, bankDetailsUploadData = bankDetailsUploadData
            )
            if (result is ApiResult.Success) {
                // Chains into the second call with the photo URL and the response from this
                // upload, so the two requests always run in this order.
                addBankDetails(bankRecords.passbookPhoto, result.data)

            } else if (result is ApiResult.Failure) {
                setLoading(false)
                viewModelState.update { it.copy(isAlreadyValidated = true) }
            }
        }
    }

    fun validateOtp() {
        callInViewModelScope {
            setLoading(true)
            // Validates whatever OTP is currently held in state, which onOtpEntered has just
            // written.
            val result = validateKycOtpUseCase.execute(viewModelState.value.otp, farmerId)
            if (result is ApiResult.Success) {
                val response = result.data
                // Success clears the invalid and already-validated flags and stores the hash that
                // submitBankDocuments later sends.
                viewModelState.update {
                    it.copy(
                        isOtpValidated = true,
                        invalidOtp = false,
                        isLoading = false,
                        isAlreadyValidated = false,
                        hashcode = response?.hashcode
                    )
                }
            } else if (result is ApiResult.Failure.ExceptionFailure) {
                // An exception only stops loading and leaves invalidOtp unchanged, so the UI does
                // not report a wrong code.
                setLoading(false)
            } else if (result is ApiResult.Failure.HttpError) {
                // An HTTP error is treated as a wrong code: invalidOtp and isAlreadyValidated are
                // set.
                viewModelState.update {
                    it.copy(
                        isAlreadyValidated = true,
                        invalidOtp = true,
                        isLoading = false,
                        errorMessage = null,
                    )
                }

            }
        }
    }

    fun onOtpEntered(otp: String) {
        viewModelState.update {
            it.copy(
                otp = otp
            )
        }
        // Only exactly four characters trigger validation. Shorter or longer input just clears the
        // invalid flag, so the error disappears while the user edits.
        if (otp.length == 4) {
            validateOtp()
        } else {
            viewModelState.update {
                it.copy(invalidOtp = false)
            }
        }
    }


    fun sendOtpViaCall() {
        callInViewModelScope {
            // The timer runs in its own coroutine, so the countdown proceeds while the call
            // request is still suspended.
            startOtpTimer()
            // The bottom sheet is shown only for as long as the call request suspends.
            viewModelState.update { it.copy(isBottomSheetShown = true) }
            sendKycOtpUseCase.sendOtpViaCall(farmerAuthId)
            viewModelState.update { it.copy(isBottomSheetShown = false) }
        }
    }


    fun sendOtpViaSms(isResendOtp: Boolean = true) {
        callInViewModelScope {
            startOtpTimer()
            viewModelState.update {
                it.copy(isResendOtp = isResendOtp)
            }
            // isResendOtp stays at the passed value only while the SMS request suspends, then it
            // is reset.
            sendKycOtpUseCase.sendOtpViaSms(farmerId)
            viewModelState.update {
                it.copy(isResendOtp = false)
            }
        }
    }

    private fun setLoading(isShown: Boolean) {
        viewModelState.update { it.copy(isLoading = isShown) }
    }

    /**
     * Each call launches a new countdown coroutine that writes timerText.
     */
    private fun startOtpTimer() {
        callInViewModelScope {
            var x = 20
            var timerText: String?
            // counts down from 20 seconds, updating the timer text once per second
            while (true) {
                // Trace: x=20 gives "00:20", x=9 gives "00:09", down to x=1 giving "00:01"; x=0
                // falls to else and clears the text to null.
                timerText = when (x) {
                    in 1..9 -> "00:0$x"
                    in 10..20 -> "00:$x"
                    else -> null
                }
                viewModelState.update { it.copy(timerText = timerText) }
                // The post-decrement compares the old value, so the x=0 update is written before
                // the loop exits. That makes 21 updates with 20 one-second delays, about 20
                // seconds in total.
                if (x-- <= 0) break
                delay(1000L)
            }
        }
    }
}
