package usecase

import api.KycService
import com.brilelor.kyc.framework.model.RegisterSaleRequest
import com.pelmelia.framework.common.callAPI
import coroutines.dispatch.DispatcherProvider

/**
 * Registers the farmer's sale; with sendOtp the server only sends the farmer the sale OTP.
 */
class RegisterSaleUseCase(
    private val dispatcher: DispatcherProvider,
    private val service: KycService
) {
    suspend fun execute(
        farmerId: Long,
        registerSaleRequest: RegisterSaleRequest?,
        sendOtp: Boolean,
        validateFor: String?
    ) = callAPI(dispatcher, { service.registerSale(farmerId, registerSaleRequest, sendOtp, validateFor) }) { it }
}
