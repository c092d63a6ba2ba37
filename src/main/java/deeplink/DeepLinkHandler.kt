package deeplink

import payments.response.AllocationRequest
import payments.response.CustomerInfo
import payments.response.CustomerOrderIntents
import payments.response.PendingPaymentsEntity
import payments.response.ResponsePaymentAccountEntity
import payments.response.ResponsePendingPaymentSummaryEntity
import result.ApiResult

/**
 * The pending-payments repository: what a customer owes, the accounts to pay it into, and the
 * allocation of money received to the pending orders.
 */
interface DeepLinkHandler {

    suspend fun getPendingPaymentsSummary(
        orderId: String?,
        orderType: String?,
        ibCustomerId: String?
    ): ApiResult<ResponsePendingPaymentSummaryEntity?>

    suspend fun getVirtualPaymentMethods(
        partnerId: String,
        accountType: String
    ): ApiResult<ResponsePaymentAccountEntity?>

    suspend fun getCustomerOrderIntents(): ApiResult<CustomerOrderIntents?>

    suspend fun getPendingPayments(ibCustomerId: String): ApiResult<PendingPaymentsEntity?>

    suspend fun getCustomerInfo(partnerId: String): ApiResult<CustomerInfo?>

    suspend fun cancelOrderIntent(id: String): ApiResult<Unit>

    suspend fun completeAllocation(request: AllocationRequest): ApiResult<Unit>
}
