package com.brilelor.kyc.feature.otp

import com.brilelor.kyc.KycApiService

internal class OtpUseCase(
    private val repository: KycApiService,
) {
    /**
     * The return type is inferred from repository.requestAadhaarOtp.
     */
    suspend fun validateOtp(otp: String, farmerId: Long) = repository.requestAadhaarOtp(otp, farmerId)
}
