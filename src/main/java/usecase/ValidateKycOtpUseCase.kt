package usecase

import api.KycService
import com.brilelor.kyc.feature.otp.ValidateOtpRequest
import com.pelmelia.framework.common.callAPI
import coroutines.dispatch.DispatcherProvider

/**
 * Checks the KYC OTP the farmer entered; a valid OTP gives the hash the later upload carries.
 */
class ValidateKycOtpUseCase(
    private val dispatcher: DispatcherProvider,
    private val service: KycService
) {
    suspend fun execute(otp: String, farmerId: Long, documentType: String = SendKycOtpUseCase.BANK_ACCOUNT) =
        callAPI(dispatcher, { service.validateKycOtp(ValidateOtpRequest(otp, farmerId, documentType)) }) { it }
}
