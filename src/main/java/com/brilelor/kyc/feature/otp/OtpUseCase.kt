package com.brilelor.kyc.feature.otp

import api.KycService
import com.pelmelia.framework.common.callAPI
import coroutines.dispatch.DispatcherProvider

class OtpUseCase(
    private val dispatcher: DispatcherProvider,
    private val repository: KycService,
) {
    /**
     * Checks the sale OTP the farmer entered; a valid OTP gives the hash the sale is registered
     * with.
     */
    suspend fun validateOtp(otp: String, farmerId: Long) =
        callAPI(dispatcher, { repository.validateSaleOtp(farmerId, ValidateOtpRequest(otp)) }) { it }
}
