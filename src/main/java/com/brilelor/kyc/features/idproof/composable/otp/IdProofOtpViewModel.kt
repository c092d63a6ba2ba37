/*
 * Runs the farmer's OTP step of ID-proof KYC. All state lives in one MutableStateFlow of
 * BankDetailsOtpState, and uiState maps it through toUiState. The send methods call
 * SendKycOtpUseCase and flag a resend, or show the call bottom sheet, while the request runs.
 * onOtpEntered stores each entry, validates through ValidateKycOtpUseCase once four characters are
 * in, and keeps the returned hash.
 */
package com.brilelor.kyc.features.idproof.composable.otp

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.brilelor.androidbase.helper.callInViewModelScope
import com.brilelor.androidbase.helper.orZero
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import result.ApiResult
import state.BankDetailsOtpState
import usecase.SendKycOtpUseCase
import usecase.ValidateKycOtpUseCase

/**
 * The farmer's OTP confirming the ID proof the shop submits: sent by SMS as the step opens (again
 * by SMS or by a call on request), and checked once four digits are entered.
 */
class IdProofOtpViewModel(
    private val sendKycOtpUseCase: SendKycOtpUseCase,
    private val validateKycOtpUseCase: ValidateKycOtpUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * A missing farmer ID becomes 0 and a missing auth ID becomes an empty string. Both values are
     * still sent to the use cases.
     */
    private val farmerId = savedStateHandle.get<Long>("FARMER_ID").orZero()
    private val farmerAuthId = savedStateHandle.get<String>("FARMER_AUTH_ID").orEmpty()

    private val viewModelState = MutableStateFlow(
        BankDetailsOtpState(
            farmerName = savedStateHandle.get<String>("NAME").orEmpty(),
            farmerPhoneNumber = savedStateHandle.get<String>("NUMBER").orEmpty()
        )
    )

    /**
     * Started eagerly with an already mapped initial value, so uiState stays current even when
     * nothing collects it.
     */
    val uiState = viewModelState
        .map { it.toUiState() }
        .stateIn(viewModelScope, SharingStarted.Eagerly, viewModelState.value.toUiState())

    /**
     * The first SMS is sent with isResendOtp false, so it is not shown as a resend.
     */
    init {
        sendOtpViaSms(false)
    }

    fun sendOtpViaSms(isResendOtp: Boolean = true) {
        callInViewModelScope {
            // isResendOtp is true only while a resend request is in flight and is cleared once the
            // call returns. The send result itself is not checked.
            viewModelState.update { it.copy(isResendOtp = isResendOtp) }
            sendKycOtpUseCase.sendOtpViaSms(farmerId, IDENTITY_PROOF)
            viewModelState.update { it.copy(isResendOtp = false) }
        }
    }

    fun sendOtpViaCall() {
        callInViewModelScope {
            // The bottom sheet shows only while the call request runs and hides when it returns.
            viewModelState.update { it.copy(isBottomSheetShown = true) }
            sendKycOtpUseCase.sendOtpViaCall(farmerAuthId)
            viewModelState.update { it.copy(isBottomSheetShown = false) }
        }
    }

    fun onOtpEntered(otp: String) {
        viewModelState.update { it.copy(otp = otp, invalidOtp = false) }
        // Only exactly four characters start validation. A 3- or 5-character entry just updates
        // otp, and every entry clears invalidOtp.
        if (otp.length == 4) {
            callInViewModelScope {
                viewModelState.update { it.copy(isLoading = true) }
                val result = validateKycOtpUseCase.execute(otp, farmerId, IDENTITY_PROOF)
                // Only an HTTP error marks the OTP invalid. Any other failure leaves
                // isOtpValidated false with no message, and the hash is null after every
                // non-success.
                viewModelState.update {
                    it.copy(
                        isLoading = false,
                        isOtpValidated = result is ApiResult.Success,
                        invalidOtp = result is ApiResult.Failure.HttpError,
                        hashcode = if (result is ApiResult.Success) result.data.hashcode else null
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The same purpose string is sent both when the SMS goes out and when the OTP is
         * validated.
         */
        const val IDENTITY_PROOF = "identity_proof"
    }
}
