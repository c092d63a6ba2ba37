/*
 * Records a gateway outcome for a prepaid payment by sending a Success request to the repository's
 * success update and a Fail request to its failure update.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.domain

import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.UpdatePaymentGatewayResultRequestEntity
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.UpdatedPrepaidPaymentTransactionEntity
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.repositories.IPrepaidPaymentRepository
import result.ApiResult

class UpdateGatewayTransactionResultUseCase(private val repository: IPrepaidPaymentRepository) {
    /**
     * The when needs no else branch because the request type is sealed, so adding a new subtype
     * stops this from compiling until it is handled here.
     */
    suspend operator fun invoke(entity: UpdatePaymentGatewayResultRequestEntity): ApiResult<UpdatedPrepaidPaymentTransactionEntity> =
        when (entity) {
            is UpdatePaymentGatewayResultRequestEntity.Success -> repository.updateSuccessGatewayTransaction(entity)
            is UpdatePaymentGatewayResultRequestEntity.Fail -> repository.updateFailedGatewayTransaction(entity)
        }
}
