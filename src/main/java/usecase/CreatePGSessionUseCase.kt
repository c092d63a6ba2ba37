/*
 * Passes a payment-gateway session request straight to the repository, with no dispatcher or
 * mapping of its own.
 */
package usecase

import payment.model.RequestCreatePGSessionEntity
import pgrepository.PaymentGatewayRepository

class CreatePGSessionUseCase(private val repository: PaymentGatewayRepository) {

    /**
     * Returns whatever createPGSession returns.
     */
    suspend fun execute(request: RequestCreatePGSessionEntity) = repository.createPGSession(request)
}
