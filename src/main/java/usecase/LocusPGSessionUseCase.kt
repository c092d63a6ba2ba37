/*
 * Forwards a PGBody unchanged to the repository's postLocusPGRepayment and returns its result.
 */
package usecase

import com.brilelor.pg.domain.entities.PGBody
import pgrepository.PaymentGatewayRepository

class LocusPGSessionUseCase(private val repository: PaymentGatewayRepository) {

    suspend fun execute(body: PGBody) = repository.postLocusPGRepayment(body)
}
