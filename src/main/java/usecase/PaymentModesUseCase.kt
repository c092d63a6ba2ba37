package usecase

import api.KycService
import com.pelmelia.framework.common.callAPI
import coroutines.dispatch.DispatcherProvider

/**
 * The payment modes a sale can be paid with.
 */
class PaymentModesUseCase(
    private val dispatcher: DispatcherProvider,
    private val service: KycService
) {
    suspend fun execute() = callAPI(dispatcher, { service.getPaymentModes() }) { it }
}
