package usecase

import api.KycService
import com.brilelor.kyc.framework.model.AadhaarCKycBody
import com.brilelor.kyc.framework.model.PanCKycBody
import com.pelmelia.framework.common.callAPI
import coroutines.dispatch.DispatcherProvider

/**
 * Checks the farmer's ID proof against the KYC registries: Aadhaar through CKYC, PAN through its
 * e-KYC.
 */
class CKycVerificationUseCase(
    private val dispatcher: DispatcherProvider,
    private val service: KycService
) {
    suspend fun verifyAadhaar(farmerId: Long, body: AadhaarCKycBody) =
        callAPI(dispatcher, { service.verifyAadhaarCKyc(farmerId, body) }) { it }

    suspend fun verifyPan(farmerId: Long, body: PanCKycBody) =
        callAPI(dispatcher, { service.verifyPanCKyc(farmerId, body) }) { it }
}
