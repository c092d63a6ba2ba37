package repository

import app.mandate.model.MandateEntity
import result.ApiResult

/**
 * UPI AutoPay mandates of a user; the flag picks the Locus service over the seller service.
 */
interface AutoPayRepository {

    suspend fun getMandateDetails(mandateId: Int, locus: Boolean): ApiResult<MandateEntity>

    suspend fun createMandate(sourceId: String, upiId: String, locus: Boolean): ApiResult<MandateEntity>

    suspend fun getMandates(sourceId: String, locus: Boolean): ApiResult<List<MandateEntity>>
}
