package usecase

import api.KycService
import com.brilelor.kyc.feature.otp.SendOtpRequest
import com.brilelor.kyc.feature.otp.SendOtpViaCallRequest
import com.pelmelia.framework.common.callAPI
import coroutines.dispatch.DispatcherProvider

/**
 * Sends the farmer the KYC OTP, by SMS for the document being verified or by a voice call.
 */
class SendKycOtpUseCase(
    private val dispatcher: DispatcherProvider,
    private val service: KycService
) {
    suspend fun sendOtpViaSms(farmerId: Long, documentType: String = BANK_ACCOUNT) =
        callAPI(dispatcher, { service.sendKycOtp(SendOtpRequest(farmerId, documentType)) }) { it }

    suspend fun sendOtpViaCall(farmerAuthId: String) =
        callAPI(dispatcher, { service.sendKycOtpViaCall(SendOtpViaCallRequest(farmerAuthId)) }) { it }

    companion object {
        const val BANK_ACCOUNT = "bank_account"
    }
}
