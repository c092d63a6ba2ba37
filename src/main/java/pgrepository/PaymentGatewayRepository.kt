/*
 * Suspending contract for the payment-gateway calls, each outcome wrapped in ApiResult.
 */
package pgrepository

import com.brilelor.pg.domain.entities.PGBody
import payment.model.RequestCreatePGSessionEntity
import payment.model.ResponseCreatedPGSessionEntity
import result.ApiResult

interface PaymentGatewayRepository {

    /**
     * A Success may still carry null data.
     */
    suspend fun createPGSession(
        requestCreatePGSessionEntity: RequestCreatePGSessionEntity
    ): ApiResult<ResponseCreatedPGSessionEntity?>

    /**
     * Yields the same session entity type as createPGSession.
     */
    suspend fun postLocusPGRepayment(body: PGBody): ApiResult<ResponseCreatedPGSessionEntity?>
}
