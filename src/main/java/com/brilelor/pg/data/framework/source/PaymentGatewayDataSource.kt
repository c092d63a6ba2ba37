/*
 * Implements the payment-gateway repository with two suspend calls that each go through callAPI on
 * the injected dispatcher provider and return its ApiResult. createPGSession converts the domain
 * request with mapper.toRequest before calling ApplicationApi. postLocusPGRepayment sends its
 * PGBody to FarmerApi as it is. Both map the response body with the same mapper.toEntity.
 */
package com.brilelor.pg.data.framework.source

import com.pelmelia.framework.common.callAPI
import com.brilelor.pg.domain.entities.PGBody
import coroutines.dispatch.DispatcherProvider
import payment.model.RequestCreatePGSessionEntity
import payment.model.ResponseCreatedPGSessionEntity
import pgapi.ApplicationApi
import pgapi.FarmerApi
import pgmapper.PaymentGatewayMapper
import pgrepository.PaymentGatewayRepository
import result.ApiResult

internal class PaymentGatewayDataSource(
    private val dispatcher: DispatcherProvider,
    private val apiService: ApplicationApi,
    private val paymentGatewayLocusAPIService: FarmerApi,
    private val mapper: PaymentGatewayMapper,
) : PaymentGatewayRepository {

    override suspend fun createPGSession(
        requestCreatePGSessionEntity: RequestCreatePGSessionEntity
    ): ApiResult<ResponseCreatedPGSessionEntity?> {
        // callAPI gets the dispatcher, a lambda that makes the request and a lambda that maps its
        // body; a null body stays null and never reaches the mapper.
        return callAPI(dispatcher, {
            apiService.createPGSession(
                mapper.toRequest(
                    requestCreatePGSessionEntity
                )
            )
        }, {
            it?.let {
                mapper.toEntity(it)
            }
        })
    }

    override suspend fun postLocusPGRepayment(body: PGBody): ApiResult<ResponseCreatedPGSessionEntity?> {
        return callAPI(dispatcher, {
            // Unlike createPGSession, the request body is not passed through mapper.toRequest.
            paymentGatewayLocusAPIService.postLocusPGRepayment(
                body
            )
        }, {
            it?.let {
                mapper.toEntity(it)
            }
        })
    }
}
