package usecase

import api.KycService
import com.pelmelia.framework.common.callAPI
import coroutines.dispatch.DispatcherProvider

/**
 * The bank and branch of an IFSC code.
 */
class IfscLookupUseCase(
    private val dispatcher: DispatcherProvider,
    private val service: KycService
) {
    suspend fun lookup(ifscCode: String) = callAPI(dispatcher, { service.getBankBranchDetails(ifscCode) }) { it }
}
