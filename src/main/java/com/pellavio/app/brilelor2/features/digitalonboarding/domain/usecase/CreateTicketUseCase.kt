/*
 * Forwards a nullable ticket title and description to the repository's createTicket call and
 * returns whatever that suspend call yields, with no checks here.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository

class CreateTicketUseCase(private val digitalOnboardingRepository: IDigitalOnboardingRepository) {
    suspend operator fun invoke(
        title : String?,
        description: String?
    ) = digitalOnboardingRepository.createTicket(title, description)
}
