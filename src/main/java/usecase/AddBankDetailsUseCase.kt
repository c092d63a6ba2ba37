/*
 * Sends a bank-document reference for a farmer under an organization account. The KYC entity is
 * copied into a RequestBankDetails body, and the service call goes through callAPI on the injected
 * dispatcher with an identity result mapping ({ it }).
 */
package usecase

import api.KycService
import bank.document.KycRequestBankDetailsEntity
import com.brilelor.kyc.feature.bankkyc.model.RequestBankDetails
import com.pelmelia.framework.common.callAPI
import coroutines.dispatch.DispatcherProvider

/**
 * Attaches the passbook photo to the farmer's bank account.
 */
class AddBankDetailsUseCase(
    private val dispatcher: DispatcherProvider,
    private val service: KycService
) {
    suspend fun execute(
        farmerId: Long,
        organizationAccountId: Long,
        requestBankDetailsEntity: KycRequestBankDetailsEntity
    ) = callAPI(dispatcher, {
        // Only frontUrl and bankDocumentType of the entity go into the request body, next to the
        // farmer and organization account ids passed in the path of the call.
        service.addBankAccountDetails(
            farmerId,
            organizationAccountId,
            RequestBankDetails(
                frontUrl = requestBankDetailsEntity.frontUrl,
                bankDocumentType = requestBankDetailsEntity.bankDocumentType
            )
        )
    }) { it }
}
