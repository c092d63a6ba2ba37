/*
 * Exposes the pending-payments endpoints of ApiService as suspend functions that return ApiResult.
 * Each method passes three things to callAPI: the injected dispatcher, a lambda that issues the
 * service request, and a lambda that turns the response body into a domain entity through
 * PendingPaymentsMapper. A null body yields a null payload without calling the mapper. For
 * customer intents and customer info, a null data field also yields a null payload. The class
 * keeps no state of its own beyond its three injected dependencies.
 */
package com.brilelor.pendingpayments.data.framework.source

import com.pelmelia.framework.common.callAPI
import com.brilelor.pendingpayments.data.framework.model.ResponseCustomerInfo
import com.brilelor.pendingpayments.data.framework.model.ResponseCustomerOrderIntents
import com.brilelor.pendingpayments.data.framework.model.ResponsePaymentInfo
import com.brilelor.pendingpayments.data.framework.model.ResponsePendingPayment
import com.brilelor.pendingpayments.data.framework.model.ResponsePendingPaymentsData
import coroutines.dispatch.DispatcherProvider
import payments.response.AllocationRequest
import payments.response.CustomerInfo
import payments.response.CustomerOrderIntents
import payments.response.PendingPaymentsEntity
import payments.response.ResponsePaymentAccountEntity
import payments.response.ResponsePendingPaymentSummaryEntity
import api.ApiService
import com.brilelor.pendingpayments.data.framework.mapper.PendingPaymentsMapper
import deeplink.DeepLinkHandler
import result.ApiResult

/**
 * Implementation of DeepLinkHandler backed by remote API.
 *
 * Uses DispatcherProvider to make API calls on that specific dispatcher.
 * Uses ApiService to make API calls.
 */
class PendingPaymentsDataSource(
    private val dispatcher: DispatcherProvider, private val apiService: ApiService,
    private val mapper: PendingPaymentsMapper,
) : DeepLinkHandler {

    override suspend fun getPendingPaymentsSummary(
        orderId: String?,
        orderType: String?,
        ibCustomerId: String?
    ): ApiResult<ResponsePendingPaymentSummaryEntity?> =
        callAPI(
            dispatcher,
            {
                // The nullable order and customer identifiers are forwarded unchanged, so any null
                // reaches the service call as null.
                apiService.getPendingPaymentsSummary(
                    orderId,
                    orderType,
                    ibCustomerId
                )
            },
            { responseBody: ResponsePendingPayment? ->
                responseBody?.let {
                    // The mapper runs only when the body is non-null; otherwise the result payload
                    // is null.
                    mapper.toPendingPaymentSummary(it)
                }
            }
        )


    /**
     * Both identifiers are required here, unlike the nullable arguments of the summary call.
     */
    override suspend fun getVirtualPaymentMethods(
        partnerId: String,
        accountType: String
    ): ApiResult<ResponsePaymentAccountEntity?> =
        callAPI(
            dispatcher,
            { apiService.getVirtualPaymentMethods(partnerId, accountType) },
            { payments: ResponsePaymentInfo? ->
                payments?.let { mapper.toPaymentInfo(it) }
            }
        )

    /**
     * The mapper receives the wrapper's inner data field rather than the whole response, so a
     * response whose data is null also produces a null payload.
     */
    override suspend fun getCustomerOrderIntents(): ApiResult<CustomerOrderIntents?> =
        callAPI(
            dispatcher,
            { apiService.getCustomerOrderIntents() },
            { intents: ResponseCustomerOrderIntents? ->
                intents?.data?.let { orderIntents ->
                    mapper.toCustomerOrderIntents(orderIntents)
                }
            }
        )

    /**
     * The identifier is passed by the named argument ibCustomerId.
     */
    override suspend fun getPendingPayments(ibCustomerId: String): ApiResult<PendingPaymentsEntity?> =
        callAPI(
            dispatcher,
            { apiService.getPendingPayments(ibCustomerId = ibCustomerId) },
            { payments: ResponsePendingPaymentsData? ->
                payments?.let { mapper.toPendingPayments(it) }
            }
        )

    /**
     * The partnerId argument is sent to the service as its ibCustomerId parameter. Only the
     * response's data field reaches the mapper.
     */
    override suspend fun getCustomerInfo(partnerId: String): ApiResult<CustomerInfo?> =
        callAPI(
            dispatcher,
            { apiService.getCustomerInfo(ibCustomerId = partnerId) },
            { customer: ResponseCustomerInfo? ->
                customer?.data?.let { mapper.toCustomerInfo(it) }
            }
        )

    /**
     * The empty mapping lambda discards the response body, so the return type is inferred from
     * callAPI with a Unit result.
     */
    override suspend fun cancelOrderIntent(id: String) =
        callAPI(
            dispatcher,
            { apiService.cancelOrderIntent(id) },
            {}
        )

    override suspend fun completeAllocation(request: AllocationRequest) =
        callAPI(
            dispatcher,
            {
                // The domain AllocationRequest is converted by the mapper inside the request
                // lambda, so the conversion runs only when callAPI invokes that lambda.
                apiService.completeAllocation(mapper.toCompleteAllocation(request))
            },
            {}
        )
}
