/*
 * Reports a payment result to the repository's updateTransaction call; the entity may be null and
 * is forwarded as is, and the repository's result is returned.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository
import com.pellavio.app.brilelor2.features.digitalonboarding.domain.entity.PaymentResultEntity

class UpdateTransactionUseCase(private val repository: IDigitalOnboardingRepository) {

    suspend operator fun invoke(paymentResultEntity: PaymentResultEntity?) =
        repository.updateTransaction(paymentResultEntity)

}
