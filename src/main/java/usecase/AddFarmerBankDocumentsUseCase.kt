/*
 * Sends BankDetailsUploadData as it is to addFarmerBankAccount through callAPI, with no farmer id,
 * on the injected dispatcher.
 */
package usecase

import api.KycService
import com.brilelor.kyc.framework.model.BankDetailsUploadData
import com.pelmelia.framework.common.callAPI
import coroutines.dispatch.DispatcherProvider

/**
 * Adds a bank account to the signed-in farmer's own KYC.
 */
class AddFarmerBankDocumentsUseCase(
    private val dispatcher: DispatcherProvider,
    private val service: KycService
) {
    /**
     * Called as useCase(data); the { it } mapping leaves the result unchanged.
     */
    suspend operator fun invoke(bankDetailsUploadData: BankDetailsUploadData) =
        callAPI(dispatcher, { service.addFarmerBankAccount(bankDetailsUploadData) }) { it }
}
