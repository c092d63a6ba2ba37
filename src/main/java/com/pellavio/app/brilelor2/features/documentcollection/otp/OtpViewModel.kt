/*
 * Runs the OTP step that comes before saving a farmer's bank account. On creation it copies the
 * phone number and name from saved state into the view state, starts a 20-second countdown and
 * requests an SMS OTP. The user enters the code through onOtpChanged and calls validateOtp. On
 * success the returned hash is stored and submitDocument saves the bank account with it, followed
 * by updateAccountDetails when an image URL exists. Each successful path ends by emitting Hidden.
 * All screen state lives in one MutableStateFlow that is mapped to uiState, and one-off messages
 * go through uiEvent.
 */
package com.pellavio.app.brilelor2.features.documentcollection.otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.events.UiEvent
import app.belvira.mapper.BankDetailsMapper
import com.brilelor.androidbase.helper.intOrZero
import com.brilelor.androidbase.helper.callInViewModelScope
import com.pellavio.app.brilelor2.compose.utils.toErrorMessage
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestAddBankEntity
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestBankDetailsEntity
import com.pellavio.app.brilelor2.belvira.domain.usecase.SendOtpViaCallUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.SendOtpViaSmsUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.UpdateBankAccountDetailsUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.UpdateBankAccountUseCase
import com.pellavio.app.brilelor2.belvira.domain.usecase.ValidateOtpUseCase
import com.pellavio.app.brilelor2.belvira.presentation.models.BankDetailsViewData
import result.ApiResult
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

class OtpViewModel(
    private val sendOtpViaSmsUseCase: SendOtpViaSmsUseCase,
    private val sendOtpViaCallUseCase: SendOtpViaCallUseCase,
    private val validateOtpCaseCase: ValidateOtpUseCase,
    private val updateBankAccountUseCase: UpdateBankAccountUseCase,
    private val updateBankAccountDetailsUseCase: UpdateBankAccountDetailsUseCase,
    private val mapper: BankDetailsMapper,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Navigation arguments are read lazily on first use. A missing key falls back to an empty
     * string or 0L, so later requests still run with those defaults.
     */
    private val farmerAuthId: String by lazy { savedStateHandle.get<String>("FARMER_AUTH_ID") ?: "" }
    private val farmerId: Long by lazy { (savedStateHandle.get<Long>("FARMER_ID") ?: 0L) }
    private val documentType: String by lazy { (savedStateHandle.get<String>("DOC_TYPE") ?: "") }
    /**
     * When this is null, submitDocument returns without saving anything and emits no event.
     */
    private val bankDetails: BankDetailsViewData? by lazy { savedStateHandle.get<BankDetailsViewData?>("BANK_DETAILS") }
    private val number: String by lazy { (savedStateHandle.get<String>("NUMBER") ?: "") }
    private val name: String by lazy { (savedStateHandle.get<String>("NAME") ?: "") }

    private val viewModelState = MutableStateFlow(OtpViewState())
    /**
     * SharingStarted.Eagerly starts the mapping at once, and the initial value comes from the
     * starting state, so uiState always holds a mapped value.
     */
    val uiState: StateFlow<OtpUiState> =
        viewModelState.map(OtpViewState::toUiState).stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            viewModelState.value.toUiState()
        )


    /**
     * The shared flow has no replay, so an event emitted while nothing is collecting is lost.
     */
    private val _uiEvent = MutableSharedFlow<UiEvent>()
    val uiEvent: SharedFlow<UiEvent>
        get() = _uiEvent

    /**
     * Holds the countdown text in the "00:SS" form, or null once the countdown has finished. The
     * collector in init copies it into the view state.
     */
    private var otpTimer = MutableStateFlow<String?>(null)

    init {
        // set the phone number and name
        viewModelState.update {
            it.copy(
               phone = number, name = name
            )
        }
        // The countdown is started before the first SMS request so the timer shows at once.
        startOtpTimer()
        sendOtpViaSms()
        callInViewModelScope {
            // Each timer value is written into the view state's timer field. It is cleared to null
            // when the countdown ends.
            otpTimer.collectLatest { timer ->
                viewModelState.update {
                    it.copy(timer = timer)
                }
            }
        }
    }

    private fun setLoading(boolean: Boolean) {
        viewModelState.update {
            it.copy(
                isLoading = boolean
            )
        }
    }

    // counts down from 00:20 once per second, then clears the timer
    private fun startOtpTimer() {
        callInViewModelScope {
            // For example, it emits "00:20" immediately. The check `count-- > 0` compares first
            // and decrements after, so the first tick emits "00:19". When count is 1, it passes
            // the check and becomes 0, which falls to the null branch. That makes 20 ticks, and
            // the last one clears the timer.
            var count = 20

            otpTimer.emit("00:$count")

            while (count-- > 0) {
                delay(1000L)
                val text = when (count) {
                    in 1..9 -> {
                        "00:0$count"
                    }

                    in 10..20 -> {
                        "00:$count"
                    }

                    else -> {
                        null
                    }
                }
                otpTimer.emit(text)
            }

        }
    }


    private fun submitDocument() {
        callInViewModelScope {
            // The local copy shadows the lazy property so the rest of the block works with a
            // non-null value.
            val bankDetails = bankDetails ?: return@callInViewModelScope
            setLoading(true)
            // The otpHash is the hashcode that validateOtp stored just before calling this method.
            // It must be set first or the request would carry the old value.
            val result = this@OtpViewModel.updateBankAccountUseCase.invoke(
                farmerId.toString(),
                bankDetails.accountId,
                RequestAddBankEntity(
                    accountNumber = bankDetails.accountNumber,
                    ifscCode = bankDetails.ifscCode,
                    accountHolderName = bankDetails.accountHolderName,
                    ifscDetails = mapper.toIfscDetailsEntity(bankDetails.ifscDetails),
                    otpHash = viewModelState.value.hashcode
                )
            )
            when (result) {
                is ApiResult.Success -> {
                    setLoading(false)
                    // Without an image the flow is finished. Otherwise the first returned account
                    // detail supplies the id and document type for the follow-up call. A missing
                    // id becomes an empty string, and the type goes through intOrZero.
                    if (bankDetails.imageUrl.isNullOrEmpty()) {
                        setLoading(false)
                        _uiEvent.emit(UiEvent.Hidden)
                    } else {
                        val userBankAccountDetail =
                            result.data?.userBankAccountDetails?.firstOrNull()
                        updateAccountDetails(
                            bankDetails.imageUrl,
                            userBankAccountDetail?.id ?: "",
                            bankDocumentType = userBankAccountDetail?.bankDocumentType.intOrZero()
                        )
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
     * This is the second request after the bank account is saved. It attaches the image URL to the
     * record identified by bankDetailsId and ends the flow with Hidden on success.
     */
    private fun updateAccountDetails(
        imageUrl: String,
        bankDetailsId: String,
        bankDocumentType: Int
    ) {
        callInViewModelScope {
            setLoading(true)
            val result = updateBankAccountDetailsUseCase.invoke(
                farmerId.toString(),
                bankDetailsId,
                RequestBankDetailsEntity(frontUrl = imageUrl, bankDocumentType = bankDocumentType)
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


    /**
     * The call resend uses farmerAuthId, while the SMS path uses farmerId and documentType. It
     * restarts the countdown before the request goes out.
     */
    fun sendOtpViaCall() {
        callInViewModelScope {
            setLoading(true)
            startOtpTimer()
            val result = sendOtpViaCallUseCase.invoke(farmerAuthId)
            when (result) {
                is ApiResult.Success -> {
                    setLoading(false)
                }

                is ApiResult.Failure -> {
                    setLoading(false)
                    _uiEvent.emit(UiEvent.ShowSnackbar(result.toErrorMessage()))
                }
            }
        }
    }


    /**
     * This runs once from init and again whenever the user asks for a resend. Each run starts a
     * new countdown.
     */
    fun sendOtpViaSms() {
        callInViewModelScope {
            setLoading(true)
            startOtpTimer()

            val result = sendOtpViaSmsUseCase.invoke(
                farmerId = farmerId, documentType = documentType
            )
            when (result) {
                is ApiResult.Success -> {
                    setLoading(false)
                }

                is ApiResult.Failure -> {
                    setLoading(false)
                    _uiEvent.emit(UiEvent.ShowSnackbar(result.toErrorMessage()))
                }
            }
        }
    }


    /**
     * The current otp text from the view state is sent with the farmer and document identifiers.
     */
    fun validateOtp() {
        callInViewModelScope {
            setLoading(true)
            val result = validateOtpCaseCase.invoke(
                otp = viewModelState.value.otp,
                farmerId = farmerId,
                documentType = documentType
            )
            when (result) {
                is ApiResult.Success -> {
                    // The hash is written to state before submitDocument runs, because
                    // submitDocument reads it from viewModelState when it builds its request.
                    viewModelState.update {
                        it.copy(
                            hashcode = result.data.hashcode
                        )
                    }
                    setLoading(false)
                    submitDocument()
                }

                is ApiResult.Failure.HttpError -> {
                    setLoading(false)
                    _uiEvent.emit(UiEvent.ShowSnackbar(message = result.toErrorMessage()))
                }

                is ApiResult.Failure.ExceptionFailure -> {
                    // An exception failure clears loading and shows the error message.
                    setLoading(false)
                    _uiEvent.emit(UiEvent.ShowSnackbar(message = result.toErrorMessage()))
                }
            }
        }
    }

    /**
     * isValidOtp is true only when the text has exactly four characters. Content is not checked,
     * so "12a4" counts as valid, while "123" and "12345" do not.
     */
    fun onOtpChanged(otp: String) {
        viewModelState.update {
            it.copy(
                otp = otp,
                isValidOtp = otp.length == 4
            )
        }
    }

}
