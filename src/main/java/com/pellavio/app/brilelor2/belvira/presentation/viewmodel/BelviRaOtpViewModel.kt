/*
 * Drives an OTP check that must pass before a farmer's identity proof or bank account is added or
 * changed. Navigation arguments from SavedStateHandle are copied once into a single
 * MutableStateFlow, which is mapped into the UI state; one-off snackbars and the Hidden signal go
 * out through a SharedFlow. On creation it starts a 20-second countdown and asks for an SMS OTP.
 * validateOtp stores the returned hash in state, then submitDocument picks a branch from the
 * "flowtype" argument: add a bank account then attach its document image, update a bank account
 * and maybe its image, or add or update an identity proof.
 */
package com.pellavio.app.brilelor2.belvira.presentation.viewmodel

import analytics.BelviRaAnalytics
import android.os.CountDownTimer
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.compose.utils.toErrorMessage
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestAddBankEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestAddIdProofEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestBankDetailsEntity
import com.pellavio.app.brilelor2.belvira.domain.usecase.AddBankAccountUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.AddBankDetailsUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.AddIdProofUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.SendOtpViaCallUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.SendOtpViaSmsUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.UpdateAddIdProofUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.UpdateBankAccountDetailsUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.UpdateBankAccountUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.ValidateOtpUseCase
import com.pellavio.app.brilelor2.belvira.presentation.models.BankDetailsViewData
import com.pellavio.app.brilelor2.belvira.presentation.models.DocumentProofTypeViewData
import com.pellavio.app.brilelor2.belvira.presentation.state.BelviRaOtpUIState
import com.pellavio.app.brilelor2.belvira.presentation.state.BelviRaOtpViewModelState
import app.events.UiEvent
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import app.belvira.mapper.BankDetailsMapper
import result.ApiResult

/**
 * Every use case is called with values read from viewModelState, so the init block must fill that
 * state before any request runs.
 */
class BelviRaOtpViewModel(
    private val sendOtpViaSmsUseCase: SendOtpViaSmsUseCase,
    private val sendOtpViaCallUseCase: SendOtpViaCallUseCase,
    private val belviRaAnalytics: BelviRaAnalytics,
    private val mapper: BankDetailsMapper,
    private val validateOtpCaseCase: ValidateOtpUseCase,
    private val addIdProofUseCase: AddIdProofUseCase,
    private val addBankAccountUseCase: AddBankAccountUseCase,
    private val addBankAccountDetailsUseCase: AddBankDetailsUseCase,
    private val updateAddIdProofUseCase: UpdateAddIdProofUseCase,
    private val updateBankAccountUseCase: UpdateBankAccountUseCase,
    private val updateBankAccountDetailsUseCase: UpdateBankAccountDetailsUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Kept so that onCleared can cancel the countdown. Only init calls startOtpTimer, so it is
     * assigned once.
     */
    private var otpTimer: CountDownTimer? = null

    /**
     * Null when the argument is missing. submitDocument then matches none of the bank strings and
     * takes the identity-proof add path.
     */
    private val flowType = savedStateHandle.get<String?>("flowtype")

    /**
     * Empty when absent. It is read only by the update paths, updateAddIdProofUseCase and
     * updateAccountDetails, as the id of the record being changed.
     */
    private val documentId = savedStateHandle.get<String>("document_id").orEmpty()

    // --- ViewModel State ---
    private val viewModelState = MutableStateFlow(BelviRaOtpViewModelState())

    // --- Exposed UI State ---
    val uiState: StateFlow<BelviRaOtpUIState> = viewModelState
        .map { it.toUiState() }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            viewModelState.value.toUiState(),
        )

    // --- UI Events ---
    private val _uiEvent = MutableSharedFlow<UiEvent>()

    /**
     * Copies every argument into state in one update, with defaults for missing values: empty
     * strings, 0L for farmer_id, and null for the two parcelable payloads.
     */
    init {
        viewModelState.update {
            val nameArg = savedStateHandle.get<String>("name").orEmpty()
            val numberArg = savedStateHandle.get<String>("number").orEmpty()
            val farmerIdArg = savedStateHandle.get<Long>("farmer_id") ?: 0L
            val farmerAuthIdArg = savedStateHandle.get<String>("farmer_auth_id").orEmpty()
            val bankDetailsArg = savedStateHandle.get<BankDetailsViewData>("bank_details_data")
            val documentDataArg = savedStateHandle.get<DocumentProofTypeViewData>("document_data")
            val documentTypeArg = savedStateHandle.get<String>("document_type").orEmpty()
            val bankDocumentTypeArg =
                savedStateHandle.get<String>("bank_document_type").orEmpty()
            val statusArg = savedStateHandle.get<String?>("verification_status")

            it.copy(
                name = nameArg,
                phone = numberArg,
                farmerId = farmerIdArg,
                farmerAuthId = farmerAuthIdArg,
                documentData = documentDataArg,
                bankDetails = bankDetailsArg,
                documentType = documentTypeArg,
                bankDocumentType = bankDocumentTypeArg,
                verificationStatus = statusArg.orEmpty(),
            )
        }
        // Both calls come after the state update, because sendOtpViaSms reads farmerId from
        // viewModelState.
        startOtpTimer()
        sendOtpViaSms()
    }

    /**
     * isValidOtp is true only for exactly four characters, with no digit check. For example, "123"
     * gives false, "1234" gives true and "12345" gives false again.
     */
    fun updateOtp(otp: String) {
        viewModelState.update {
            it.copy(
                otp = otp,
                isValidOtp = otp.length == 4,
            )
        }
    }

    /**
     * Every request path uses this to clear the busy flag, and most of them also use it to set the
     * flag.
     */
    private fun setLoading(isLoading : Boolean) {
        viewModelState.update {
            it.copy(
                isLoading = isLoading
            )
        }
    }

    /**
     * Counts down OTP_DELAY in one-second ticks and writes a "00:ss" label into state. When it
     * finishes it sets timer to null.
     */
    private fun startOtpTimer() {
        otpTimer = object : CountDownTimer(OTP_DELAY, 1000) {
            override fun onFinish() {
                viewModelState.update {
                    it.copy(timer = null)
                }
            }

            override fun onTick(millisUntilFinished: Long) {
                // Integer division drops the remainder, so 19,500 ms shows as 19 and 5,400 ms
                // shows as 5.
                val seconds = millisUntilFinished / 1000
                // Pads single digits, so 5 becomes "00:05" and 19 becomes "00:19". The minutes are
                // fixed at 00, which holds only while OTP_DELAY stays below 60 seconds.
                val timerText = if (seconds < 10) {
                    "00:0$seconds"
                } else {
                    "00:$seconds"
                }
                viewModelState.update {
                    it.copy(timer = timerText)
                }
            }
        }
        otpTimer?.start()
    }

    /**
     * First step of the new-bank-account flow. Without bankDetails in state it returns before
     * making any request. The otpHash sent is the hash that validateOtp stored, not
     * Object.hashCode.
     */
    private fun submitBankDocuments() {
        val bankDetails = viewModelState.value.bankDetails ?: return
        callInViewModelScope {
            val result = addBankAccountUseCase.invoke(
                viewModelState.value.farmerId.toString(),
                RequestAddBankEntity(
                    accountNumber = bankDetails.accountNumber,
                    ifscCode = bankDetails.ifscCode,
                    accountHolderName = bankDetails.accountHolderName,
                    ifscDetails = mapper.toIfscDetailsEntity(bankDetails.ifscDetails),
                    otpHash = viewModelState.value.hashCode
                )
            )
            when (result) {
                is ApiResult.Success -> {
                    // The id returned by the server, together with the chosen image URL, goes to
                    // addAccountDetails to attach the bank document. That call starts its own
                    // scoped call and emits Hidden when it succeeds.
                    addAccountDetails(result.data?.id, bankDetails.imageUrl)
                    setLoading(false)
                }

                is ApiResult.Failure.ExceptionFailure -> {
                    setLoading(false)
                    _uiEvent.emit(UiEvent.ShowSnackbar(result.toErrorMessage()))
                }

                is ApiResult.Failure.HttpError -> {
                    setLoading(false)
                    _uiEvent.emit(UiEvent.ShowSnackbar(result.toErrorMessage()))
                }
            }
        }
    }

    /**
     * Called only after a successful validateOtp, so state already holds the OTP hash. The
     * flowType strings select the bank add, bank update or identity-proof branch.
     */
    private fun submitDocument() {
        setLoading(true)
        // A local snapshot that shadows the property. Because it is a val, documentData can be
        // smart-cast to non-null inside the block below.
        val viewModelState = viewModelState.value
        if (flowType == "Bank Details") {
            submitBankDocuments()
        } else if (flowType == "bank_details_rectification") {
            updateBankDocuments()
        } else {
            if (viewModelState.documentData != null) {
                callInViewModelScope {
                    // Any flowType other than "identity_proof_rectification" creates a new proof.
                    // The rectification case updates the record named by documentId and sends the
                    // same request body.
                    val result = if (flowType != "identity_proof_rectification") {
                        addIdProofUseCase.invoke(
                            RequestAddIdProofEntity(
                                frontUrl = viewModelState.documentData.uploadedImageUrl,
                                identityProofNumber = viewModelState.documentData.value,
                                identityProofType = viewModelState.documentData.id,
                                otpHash = viewModelState.hashCode
                            ),
                            farmerId = viewModelState.farmerId
                        )
                    } else {
                        updateAddIdProofUseCase.invoke(
                            RequestAddIdProofEntity(
                                frontUrl = viewModelState.documentData.uploadedImageUrl,
                                identityProofNumber = viewModelState.documentData.value,
                                identityProofType = viewModelState.documentData.id,
                                otpHash = viewModelState.hashCode
                            ),
                            farmerId = viewModelState.farmerId,
                            documentId = documentId
                        )
                    }
                    when (result) {
                        is ApiResult.Success -> {
                            setLoading(false)
                            // Hidden is the success signal to the screen. The bank flows emit it
                            // only after their last request succeeds.
                            _uiEvent.emit(UiEvent.Hidden)
                        }

                        is ApiResult.Failure.ExceptionFailure -> {
                            // This branch only clears loading. No snackbar is emitted, unlike the
                            // HttpError case.
                            setLoading(false)
                        }

                        is ApiResult.Failure.HttpError -> {
                            setLoading(false)
                            _uiEvent.emit(
                                UiEvent.ShowSnackbar(
                                    result.toErrorMessage()
                                )
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * Second step of the bank-update flow, replacing the stored document image. A null url makes
     * no request.
     */
    private fun updateAccountDetails(url: String?) {
        val viewModelState = viewModelState.value
        if (url != null) {
            callInViewModelScope {
                setLoading(true)
                // bankDocumentType comes from a string argument through toInt, so an empty or
                // non-numeric value throws NumberFormatException here.
                val result = updateBankAccountDetailsUseCase.invoke(
                    farmerId = viewModelState.farmerId.toString(),
                    id = documentId,
                    RequestBankDetailsEntity(
                        frontUrl = url,
                        bankDocumentType = viewModelState.bankDocumentType.toInt()
                    )
                )
                when (result) {
                    is ApiResult.Success -> {
                        setLoading(false)
                        _uiEvent.emit(UiEvent.Hidden)
                    }
                    is ApiResult.Failure -> {
                        _uiEvent.emit(UiEvent.ShowSnackbar(result.toErrorMessage()))
                        setLoading(false)
                    }
                }
            }
        }
    }

    /**
     * Updates the account identified by bankDetails.accountId using the same request shape as the
     * add path. It returns early when bankDetails is null.
     */
    private fun updateBankDocuments() {
        val bankDetails = viewModelState.value.bankDetails ?: return
        callInViewModelScope {
            setLoading(true)
            val result = updateBankAccountUseCase.invoke(
                id = bankDetails.accountId,
                farmerId = viewModelState.value.farmerId.toString(),
                requestAddBankEntity = RequestAddBankEntity(
                    accountNumber = bankDetails.accountNumber,
                    ifscCode = bankDetails.ifscCode,
                    accountHolderName = bankDetails.accountHolderName,
                    ifscDetails = mapper.toIfscDetailsEntity(bankDetails.ifscDetails),
                    otpHash = viewModelState.value.hashCode
                )
            )
            when (result) {
                is ApiResult.Success -> {
                    setLoading(false)
                    // When the image is unchanged, the account update completes the flow.
                    // Otherwise the new image URL is sent, and updateAccountDetails emits Hidden
                    // once that succeeds.
                    if (bankDetails.isImageSame) {
                        _uiEvent.emit(UiEvent.Hidden)
                    } else {
                        updateAccountDetails(bankDetails.imageUrl)
                    }
                }
                is ApiResult.Failure -> {
                    _uiEvent.emit(UiEvent.ShowSnackbar(result.toErrorMessage()))
                    setLoading(false)
                }
            }
        }
    }

    /**
     * Attaches the bank document to a newly created account and needs both the account id and the
     * image URL. The bank-added analytics event is tracked only when this last step succeeds.
     */
    private fun addAccountDetails(id: String?, url: String?) {
        if (id != null && url != null) {
            callInViewModelScope {
                val result = addBankAccountDetailsUseCase.invoke(
                    farmerId = viewModelState.value.farmerId.toString(),
                    id = id.toString(),
                    RequestBankDetailsEntity(
                        frontUrl = url,
                        bankDocumentType = viewModelState.value.bankDocumentType.toInt()
                    )
                )
                when (result) {
                    is ApiResult.Success -> {
                        belviRaAnalytics.trackBankAccountAdded()
                        setLoading(false)
                        _uiEvent.emit(UiEvent.Hidden)
                    }

                    is ApiResult.Failure.ExceptionFailure -> {
                        setLoading(false)
                        _uiEvent.emit(UiEvent.ShowSnackbar(result.toErrorMessage()))
                    }

                    is ApiResult.Failure.HttpError -> {
                        setLoading(false)
                        _uiEvent.emit(UiEvent.ShowSnackbar(result.toErrorMessage()))
                    }
                }
            }
        }
    }

    /**
     * Sends the entered OTP together with farmerId and documentType. On success the flow continues
     * into document submission in the same call.
     */
    fun validateOtp() {
        callInViewModelScope {
            setLoading(true)
            val result = validateOtpCaseCase.invoke(
                otp = viewModelState.value.otp,
                farmerId = viewModelState.value.farmerId,
                documentType = viewModelState.value.documentType
            )
            when (result) {
                is ApiResult.Success -> {
                    // The hash must be in state before submitDocument runs, because every submit
                    // request reads otpHash from viewModelState.value.
                    viewModelState.update { it.copy(hashCode = result.data.hashcode) }
                    submitDocument()
                }

                is ApiResult.Failure.ExceptionFailure -> {
                    setLoading(false)
                    _uiEvent.emit(UiEvent.ShowSnackbar(result.toErrorMessage()))
                }

                is ApiResult.Failure.HttpError -> {
                    setLoading(false)
                    _uiEvent.emit(
                        UiEvent.ShowSnackbar(
                            result.toErrorMessage()
                        )
                    )
                }
            }
        }
    }

    /**
     * Read-only view of _uiEvent. That flow is built with no replay and no extra buffer, so an
     * event emitted while nothing collects is lost, and emit suspends until active collectors
     * receive it.
     */
    val uiEvent: SharedFlow<UiEvent>
        get() = _uiEvent

    /**
     * Asks for the OTP by phone call, keyed by farmerAuthId where the SMS path uses farmerId. The
     * countdown is not restarted.
     */
    fun sendOtpViaCall() {
        callInViewModelScope {
            setLoading(true)
            val result = sendOtpViaCallUseCase.invoke(viewModelState.value.farmerAuthId)
            when (result) {
                is ApiResult.Success -> {
                    setLoading(false)
                }

                is ApiResult.Failure -> {
                    setLoading(false)
                    _uiEvent.emit(
                        UiEvent.ShowSnackbar(result.toErrorMessage())
                    )
                }
            }
        }
    }

    /**
     * Also run from init. documentType is fixed to "identity_proof" whatever the flowType, while
     * validateOtp sends the documentType argument.
     */
    fun sendOtpViaSms() {
        callInViewModelScope {
            setLoading(true)
            val result = sendOtpViaSmsUseCase.invoke(
                farmerId = viewModelState.value.farmerId,
                documentType = "identity_proof"
            )
            when (result) {
                is ApiResult.Success -> {
                    setLoading(false)
                }

                is ApiResult.Failure -> {
                    setLoading(false)
                    _uiEvent.emit(
                        UiEvent.ShowSnackbar(result.toErrorMessage())
                    )
                }
            }
        }
    }

    /**
     * Cancelling stops further ticks from writing into viewModelState after the ViewModel is
     * cleared.
     */
    override fun onCleared() {
        super.onCleared()
        otpTimer?.cancel()
    }

    companion object {
        /**
         * 20 seconds in milliseconds. This is the total countdown length passed to CountDownTimer.
         */
        private const val OTP_DELAY: Long = 20 * 1000
    }
}
