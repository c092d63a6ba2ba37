/*
 * Creates a prepaid payment transaction by handing the request entity straight to the repository
 * and returning its ApiResult unchanged, so failures reach the caller as they are.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.domain

import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.CreatePrepaidPaymentTransactionEntity
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.CreatedPrepaidPaymentTransactionEntity
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.repositories.IPrepaidPaymentRepository
import result.ApiResult

class CreatePrepaidPaymentTransactionUseCase(private val repository: IPrepaidPaymentRepository) {
    /**
     * Callers invoke it as useCase(entity), from within a coroutine, since it suspends.
     */
    suspend operator fun invoke(entity: CreatePrepaidPaymentTransactionEntity): ApiResult<CreatedPrepaidPaymentTransactionEntity> =
        repository.createPrepaidPaymentTransaction(entity)
}
