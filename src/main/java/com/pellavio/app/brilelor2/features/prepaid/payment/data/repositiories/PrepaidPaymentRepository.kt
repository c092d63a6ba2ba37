/*
 * Exposes prepaid payment operations to the domain layer by forwarding each of the three calls
 * unchanged to the injected data source and returning its ApiResult as is. No mapping, caching or
 * retry happens here, so placeholder entities that the data source builds for empty responses pass
 * straight through to callers.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.repositiories

import com.pellavio.app.brilelor2.features.prepaid.payment.data.source.IPrepaidPaymentDataSource
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.CreatePrepaidPaymentTransactionEntity
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.CreatedPrepaidPaymentTransactionEntity
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.UpdatePaymentGatewayResultRequestEntity
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.entities.UpdatedPrepaidPaymentTransactionEntity
import com.pellavio.app.brilelor2.features.prepaid.payment.domain.repositories.IPrepaidPaymentRepository
import result.ApiResult

class PrepaidPaymentRepository(
    private val remoteDataSource: IPrepaidPaymentDataSource
) : IPrepaidPaymentRepository {
    override suspend fun createPrepaidPaymentTransaction(entity: CreatePrepaidPaymentTransactionEntity): ApiResult<CreatedPrepaidPaymentTransactionEntity> =
        remoteDataSource.createPrepaidPaymentTransaction(entity)

    /**
     * Fail and Success stay separate types all the way down to the data source, so the endpoint is
     * chosen by which method the caller invokes.
     */
    override suspend fun updateFailedGatewayTransaction(fail: UpdatePaymentGatewayResultRequestEntity.Fail): ApiResult<UpdatedPrepaidPaymentTransactionEntity> =
        remoteDataSource.updateFailedGatewayTransaction(fail)

    override suspend fun updateSuccessGatewayTransaction(success: UpdatePaymentGatewayResultRequestEntity.Success): ApiResult<UpdatedPrepaidPaymentTransactionEntity> =
        remoteDataSource.updateSuccessGatewayTransaction(success)
}
