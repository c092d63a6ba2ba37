/*
 * Sends a bank-document reference keyed only by a bank account id, with no farmer or organization
 * ids. The entity is turned into a RequestBankDetails body and the call runs through callAPI on
 * the injected dispatcher with an identity mapping.
 */
package usecase

import api.KycService
import bank.document.KycRequestBankDetailsEntity
import com.brilelor.kyc.feature.bankkyc.model.RequestBankDetails
import com.pelmelia.framework.common.callAPI
import coroutines.dispatch.DispatcherProvider

/**
 * Attaches the passbook photo to a bank account of the signed-in farmer's own KYC.
 */
class AddFarmerBankDetailsUseCase(
    private val dispatcher: DispatcherProvider,
    private val service: KycService
) {
    /**
     * As an operator invoke, callers run it as useCase(id, entity); only frontUrl and
     * bankDocumentType of the entity are sent.
     */
    suspend operator fun invoke(bankAccountId: Long, requestBankDetailsEntity: KycRequestBankDetailsEntity) =
        callAPI(dispatcher, {
            service.addFarmerBankAccountDetails(
                bankAccountId,
                RequestBankDetails(
                    frontUrl = requestBankDetailsEntity.frontUrl,
                    bankDocumentType = requestBankDetailsEntity.bankDocumentType
                )
            )
        }) { it }
}
