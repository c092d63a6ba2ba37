/*
 * Asks the repository for an order id for a payment, passing the amount, application id and
 * description exactly as received.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository

class GetOrderIdUseCase(private val repository: IDigitalOnboardingRepository) {

    suspend operator fun invoke(amount: Double, applicationId: String?, description: String?) =
        repository.getOrderId(amount, applicationId, description)
}
