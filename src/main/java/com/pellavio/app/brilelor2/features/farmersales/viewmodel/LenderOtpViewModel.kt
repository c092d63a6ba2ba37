/*
 * Drives OTP confirmation of a farmer sale: it restores order data from SavedStateHandle, asks
 * FarmerOTPRepository to validate the order or send an OTP by call, and then, once four digits are
 * entered, verifies the OTP and registers the sale with the returned hash. Sale-level results go
 * to viewModelState, and OTP field state goes to otpViewModelState; each is mapped eagerly into a
 * UI state flow. One-shot events leave through errorMsg and openFarmerDetailPage. A verified hash
 * is cached in otpHash so that a retry can register the sale again without verifying the OTP.
 * Until loadViewData runs or saved data exists, calls use farmerId 0 and empty item and payment
 * lists.
 */
package com.pellavio.app.brilelor2.features.farmersales.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics
import com.pellavio.app.brilelor2.features.farmersales.model.Coupon
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentModeRequest
import com.pellavio.app.brilelor2.features.farmersales.model.SaleItem
import com.pellavio.app.brilelor2.features.farmersales.model.SaleOTPResponse
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.models.LenderOTPViewData
import com.pellavio.app.brilelor2.features.farmersales.view.states.lenderotp.LenderOtpViewModelState
import com.pellavio.app.brilelor2.features.insurance.InsuranceAnalytics
import com.pellavio.app.brilelor2.features.insurance.model.FarmerProofRequest
import com.pellavio.app.brilelor2.features.insurance.model.OTPResult
import com.pellavio.app.brilelor2.features.insurance.repository.FarmerOTPRepository
import com.pellavio.app.brilelor2.features.insurance.repository.InsuranceOTPRepository
import com.pellavio.app.brilelor2.model.UiState
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import otpstate.OtpViewModelState

class LenderOtpViewModel(
    private val repository: InsuranceOTPRepository,
    private val farmerOTPRepository: FarmerOTPRepository,
    private val analytics: SellToFarmerAnalytics,
    private val insuranceAnalytics: InsuranceAnalytics,
    private val state: SavedStateHandle
    ) : ViewModel(){

    /**
     * Holds the hash from a successful verification, so a failed registration can be retried with
     * it. It is cleared after an OTP is sent by call, after validateOrder succeeds, 3000 ms after
     * a successful registration, and by resetOtpState.
     */
    private var otpHash: String? = null
    /**
     * This is null on first creation, so every field below falls back to its default. After the
     * process is recreated, it holds the last value stored by loadViewData.
     */
    private var lenderOTPViewData: LenderOTPViewData? =
        state.get<LenderOTPViewData>(LENDER_OTP_VIEW_DATA)

    /**
     * These fields, not lenderOTPViewData, feed the repository calls. They are set at construction
     * and replaced by loadViewData. Only the coupon is still read from lenderOTPViewData.
     */
    private var farmerId = lenderOTPViewData?.farmerId ?: 0L
    private var saleItems = lenderOTPViewData?.saleItems ?: listOf()

    private var selectedPaymentModes = lenderOTPViewData?.selectedPaymentModes ?: listOf()
    private var farmerProofRequest: FarmerProofRequest =
        lenderOTPViewData?.farmerProofRequest ?: FarmerProofRequest()

    /**
     * With no replay and no buffer, an error emitted while nothing is collecting is dropped, not
     * kept for later.
     */
    private val _errorMsg: MutableSharedFlow<String> = MutableSharedFlow()
    val errorMsg: SharedFlow<String> = _errorMsg

    /**
     * Passed unchanged to registerSale as apiVersion. "v1" applies only when no view data is
     * present.
     */
    private var registerSaleApiVersion = lenderOTPViewData?.registerSaleApiVersion ?: "v1"
    private var isSellingInsurance = lenderOTPViewData?.isSellingInsurance ?: false
    private var isSellingViaLenderCredit = lenderOTPViewData?.isSellingViaLenderCredit ?: false
    /**
     * registerSale reads this value: 0 logs the lender-line success event, any other value logs an
     * insurance order on success, and 1 or 2 log an insurance failure.
     */
    private var otpVerificationType =
        lenderOTPViewData?.otpVerificationType ?: 0

    /**
     * Sale-level state: farmer identity, saleOTPResponse, the error text and the registration
     * success flag.
     */
    val viewModelState = MutableStateFlow(
        LenderOtpViewModelState(
            farmerId = lenderOTPViewData?.farmerId ?: 0L,
            farmerName = lenderOTPViewData?.name,
            farmerNumber = lenderOTPViewData?.phoneNumber ?: ""
        )
    )

    /**
     * Eagerly starts mapping in viewModelScope at once. The synchronous initial value lets
     * collectors get a UI state before the first mapped emission.
     */
    val uiState = viewModelState
        .map { it.toUiState() }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            viewModelState.value.toUiState()
        )

    /**
     * State of the OTP input: the entered digits, loading, wrong-OTP and error flags, the
     * requested flags and the hash.
     */
    private val otpViewModelState = MutableStateFlow(OtpViewModelState())

    val lenderOtpUiState = otpViewModelState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, otpViewModelState.value.toUiState())

    private fun setOtpLoading(isLoading: Boolean) {
        otpViewModelState.update { it.copy(isLoading = isLoading) }
    }

    /**
     * Runs after the property initialisers above, so otpViewModelState already exists. A null name
     * or phone becomes "".
     */
    init {
        val name = lenderOTPViewData?.name ?: ""
        val phone = lenderOTPViewData?.phoneNumber ?: ""
        otpViewModelState.update {
            it.copy(name = name, phoneNumber = phone)
        }
    }

    fun sendOtpViaCall() = viewModelScope.launch {

        // Without view data there is no auth id or amounts to send, so the coroutine ends before
        // any state change.
        val data = lenderOTPViewData ?: return@launch
        insuranceAnalytics.trackSendOtpOverCallClicked()
        otpViewModelState.update {
            it.copy(isCallRequested = true, isLoading = true)
        }

        when (
            val result = farmerOTPRepository.sendOtpViaCall(
                data.farmerAuthId,
                data.lenderCreditAmount,
                data.totalPayableAmount
            )
        ) {

            is UiState.Failure -> {
                otpViewModelState.update {
                    it.copy(
                        isCallRequested = false,
                        isLoading = false
                    )
                }
                // A null error message is emitted as "".
                _errorMsg.emit(result.errorMessage ?: "")
            }

            is UiState.Loading -> {
                // A Loading result only keeps the spinner on; nothing else changes.
                setOtpLoading(true)
            }

            is UiState.Success -> {
                // A new OTP has been sent, so the old digits and hash are cleared. The next
                // four-digit entry then goes through verifyOTP rather than reusing an earlier
                // hash.
                otpHash = null
                otpViewModelState.update {
                    it.copy(
                        otp = "",
                        isErrorVisible = true,
                        isWrongOtp = false,
                        isCallRequested = false,
                        isLoading = false,
                        isVerificationFailed = false,
                        otpHash = null
                    )
                }
            }
        }
    }

    /**
     * Verifies the digits currently held in otpViewModelState. On a VerifyOTPResult it stores the
     * hash in the field and in state, then registers the sale in the same coroutine, so loading
     * stays on until registerSale ends. Any other response marks the OTP as wrong.
     */
    private suspend fun verifyOTP(coupon: Coupon?) {

        when (
            val result = repository.verifyOTP(
                farmerId = farmerId.toLong(),
                otp = otpViewModelState.value.otp
            )
        ) {

            is UiState.Success -> {

                val response = result.data

                when (response) {

                    is OTPResult.VerifyOTPResult<String> -> {

                        otpHash = response.hash
                        otpViewModelState.update { it.copy(otpHash = response.hash) }

                        registerSale(response.hash, coupon)
                    }

                    else -> {
                        otpViewModelState.update { it.copy(isWrongOtp = true, isLoading = false) }
                    }
                }
            }

            is UiState.Failure -> {
                // Every failure marks the OTP as wrong. Only response code 433 hides the error
                // text: 433 gives isErrorVisible false, and 500 gives true.
                otpViewModelState.update {
                    it.copy(
                        isErrorVisible = result.responseCode != 433,
                        isWrongOtp = true,
                        isLoading = false
                    )
                }
            }

            is UiState.Loading -> {
                setOtpLoading(true)
            }
        }
    }

    // Items with a chosen insurance that was not removed afterwards
    private fun getSelectedInsuranceItems(): List<SaleItem> {
        // The type is compared with the exact string "Do not buy". An item of that type, without a
        // selected detail, or with insuranceRemoved true is left out of the insurance analytics.
        return saleItems.filter {
            it.selectedInsuranceDetail != null &&
                    it.selectedInsuranceDetail?.type != "Do not buy" &&
                    !it.insuranceRemoved
        }
    }

    /**
     * Called only after a successful registration whose otpVerificationType is not 0. The farmer
     * name and number come from the OTP state.
     */
    private fun logInsuranceOtpVerified() {
        insuranceAnalytics.trackInsuranceOrderPlaced(
            saleItems = getSelectedInsuranceItems(),
            farmerName = otpViewModelState.value.name,
            farmerNumber = otpViewModelState.value.phoneNumber
        )
    }

    /**
     * The otp parameter receives the verified hash, either fresh from verifyOTP or the cached
     * otpHash. On failure the otpHash field is kept, so the next verifyOTPAndRegisterSale goes
     * straight back here.
     */
    private suspend fun registerSale(otp: String, coupon: Coupon?) {

        when (
            val result = farmerOTPRepository.registerSale(
                apiVersion = registerSaleApiVersion,
                farmerId = farmerId.toLong(),
                saleItems = saleItems,
                paymentModes = selectedPaymentModes,
                otpHash = otp,
                farmerProofRequest = farmerProofRequest,
                otpVerificationType = otpVerificationType,
                coupon = coupon
            )
        ) {

            is UiState.Success -> {

                otpViewModelState.update {
                    it.copy(isWrongOtp = false, isLoading = false, otpHash = null)
                }

                viewModelState.update {
                    it.copy(showSaleRegisterSuccess = true)
                }

                // Type 0 reports a lender-line success. Any other value, including 3, logs an
                // insurance order placed.
                if (otpVerificationType == 0) {
                    analytics.onLenderLineSuccess()
                } else {
                    logInsuranceOtpVerified()
                }

                // Keeps the success state for 3000 ms before navigating. If viewModelScope is
                // cancelled during the delay, the hash is not cleared and no navigation event is
                // sent.
                delay(3000)
                otpHash = null
                // This property is declared further down, but it is initialised before any
                // coroutine can reach this line. With no collector, the event is lost.
                _openFarmerDetailPage.emit(Unit)
            }

            is UiState.Failure -> {

                otpViewModelState.update {
                    it.copy(isVerificationFailed = true, isLoading = false)
                }

                _errorMsg.emit(result.errorMessage ?: "")

                // Only types 1 and 2 log a failure. Type 0 and other values log nothing here.
                if (otpVerificationType in arrayOf(1, 2)) {
                    logInsuranceSaleRegistered()
                }
            }

            is UiState.Loading -> {
                setOtpLoading(true)
            }
        }
    }

    /**
     * Reports an insurance order failure for the selected insurance items, using the name and
     * number from the OTP state.
     */
    private fun logInsuranceSaleRegistered() {
        insuranceAnalytics.trackInsuranceOrderFailed(
            saleItems = getSelectedInsuranceItems(),
            farmerName = otpViewModelState.value.name,
            farmerNumber = otpViewModelState.value.phoneNumber,
        )
    }

    /**
     * Marks a new OTP request and reuses the validation path with isFromClickAndConfirm true. On
     * success, saleOTPResponse therefore gets both values null rather than otpSuccess true.
     */
    fun resendOtp() {
        insuranceAnalytics.trackResendOtpClicked()
        otpViewModelState.update {
            it.copy(isOtpRequested = true)
        }
        validateOrderAndGenerateOtp(isFromClickAndConfirm = true, coupon = lenderOTPViewData?.coupon)
    }

    /**
     * Copies the new data into both state flows and every field, then stores it under
     * LENDER_OTP_VIEW_DATA so the constructor can restore it. LenderOTPViewData must be a type
     * SavedStateHandle can hold.
     */
    fun loadViewData(data: LenderOTPViewData) {
        otpViewModelState.update {
            it.copy(name = data.name ?: "", phoneNumber = data.phoneNumber)
        }
        viewModelState.update {
            it.copy(
                farmerId = data.farmerId,
                farmerName = data.name,
                farmerNumber = data.phoneNumber
            )
        }
        farmerId = data.farmerId
        otpVerificationType = data.otpVerificationType
        saleItems = data.saleItems
        selectedPaymentModes = data.selectedPaymentModes
        farmerProofRequest = data.farmerProofRequest
        registerSaleApiVersion = data.registerSaleApiVersion
        isSellingInsurance = data.isSellingInsurance
        isSellingViaLenderCredit = data.isSellingViaLenderCredit
        lenderOTPViewData = data
        state[LENDER_OTP_VIEW_DATA] = lenderOTPViewData
    }

    /**
     * Sends the current farmer, items, payment modes, verification type and coupon to
     * validateOrder. On success it clears the hash and input, and sets saleOTPResponse: false
     * gives otpSuccess true, and true gives both values null.
     */
    fun validateOrderAndGenerateOtp(isFromClickAndConfirm: Boolean, coupon: Coupon?) {
        viewModelScope.launch {

            setOtpLoading(true)

            when (
                val response = farmerOTPRepository.validateOrder(
                    farmerId,
                    saleItems,
                    selectedPaymentModes,
                    otpVerificationType,
                    coupon
                )
            ) {

                is UiState.Success -> {

                    otpHash = null

                    viewModelState.update {
                        it.copy(
                            saleOTPResponse = if (!isFromClickAndConfirm) SaleOTPResponse(otpSuccess = true, otpFailure = null)
                            else SaleOTPResponse(otpSuccess = null, otpFailure = null)
                        )
                    }

                    otpViewModelState.update {
                        it.copy(
                            otp = "",
                            isErrorVisible = true,
                            isWrongOtp = false,
                            isOtpRequested = false,
                            isLoading = false,
                            isVerificationFailed = false,
                            otpHash = null
                        )
                    }
                }

                is UiState.Failure -> {

                    // Only code 422 records otpFailure and the error text in sale state. Every
                    // failure clears the loading and requested flags and emits the message.
                    if (response.responseCode == 422) {
                        viewModelState.update {
                            it.copy(
                                saleOTPResponse = SaleOTPResponse(otpSuccess = null, otpFailure = true),
                                errorMessageStr = response.errorMessage
                            )
                        }
                    }

                    otpViewModelState.update { it.copy(isOtpRequested = false, isLoading = false) }
                    _errorMsg.emit(response.errorMessage ?: "")
                }

                is UiState.Loading -> {
                    otpViewModelState.update { it.copy(isLoading = true) }
                }
            }
        }
    }

    /**
     * Navigation event sent after a successful registration. It is not replayed to later
     * collectors.
     */
    private val _openFarmerDetailPage = MutableSharedFlow<Unit>()
    val openFarmerDetailPage = _openFarmerDetailPage.asSharedFlow()

    // An already verified OTP hash is reused instead of verifying the OTP again
    fun verifyOTPAndRegisterSale() = viewModelScope.launch {
        // Loading is set before either path. Both paths take the coupon from lenderOTPViewData, so
        // it is the one saved by loadViewData or restored at construction.
        setOtpLoading(true)
        if (otpHash != null) {
            registerSale(otpHash!!, lenderOTPViewData?.coupon)
        } else {
            verifyOTP(lenderOTPViewData?.coupon)
        }
    }

    /**
     * Every change stores the text. Exactly four characters launch verification: "123" only clears
     * the wrong-OTP flag, while "1234" starts verifyOTPAndRegisterSale. Each four-character value
     * launches another coroutine.
     */
    fun onOtpChanged(otp: String) {
        otpViewModelState.update {
            it.copy(otp = otp)
        }
        if (otp.length == 4) {
            verifyOTPAndRegisterSale()
        } else {
            otpViewModelState.update { it.copy(isWrongOtp = false) }
        }
    }

    /**
     * Clears the hash in the field and in state, the entered digits, the wrong flag and the
     * success banner. The loading flag is left unchanged.
     */
    fun resetOtpState() {
        otpHash = null
        otpViewModelState.update { it.copy(otp = "", isWrongOtp = false, otpHash = null) }
        viewModelState.update { it.copy(showSaleRegisterSuccess = false) }
    }

    /**
     * Only forwards to analytics.onChangePaymentMode. No state changes here.
     */
    fun trackSaleCompleted() {
        analytics.onChangePaymentMode()
    }

    companion object {
        /**
         * Key under which loadViewData saves the view data and from which the constructor restores
         * it.
         */
        private const val LENDER_OTP_VIEW_DATA = "lender_otp_view_data"
    }
}
