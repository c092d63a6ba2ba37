package usecase

import api.KycService
import com.brilelor.kyc.framework.model.BankDetailsUploadData
import com.pelmelia.framework.common.callAPI
import coroutines.dispatch.DispatcherProvider

/**
 * Adds the farmer's bank account (number, IFSC and the OTP hash that confirms it).
 */
class AddBankDocumentsUseCase(
    private val dispatcher: DispatcherProvider,
    private val service: KycService
) {
    suspend fun execute(farmerId: Long, bankDetailsUploadData: BankDetailsUploadData) =
        callAPI(dispatcher, { service.addBankAccount(farmerId, bankDetailsUploadData) }) { it }
}
