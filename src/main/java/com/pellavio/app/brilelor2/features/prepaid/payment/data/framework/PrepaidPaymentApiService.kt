package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework

import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model.RequestCreatePrepaidPaymentTransaction
import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model.RequestDataUpdatePrepaidPaymentSuccessTransaction
import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model.RequestFailedDataUpdatePrepaidPaymentTransaction
import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model.ResponseCreatePrepaidPaymentTransaction
import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model.ResponseUpdatePrepaidPaymentTransaction
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Non-2xx replies come back as a Response, not an exception, so callers must check the status.
 */
interface PrepaidPaymentApiService {
    @POST("/sale-management/sale-orders/payment-transactions")
    suspend fun createPrepaidTransaction(
        @Body requestCreatePrepaidPaymentTransaction: RequestCreatePrepaidPaymentTransaction
    ): Response<ResponseCreatePrepaidPaymentTransaction?>

    /**
     * Both update calls use the same path and annotation and differ only in body type. txnId is
     * filled into the path as its decimal value.
     */
    @PATCH("/sale-management/sale-orders/payment-transactions/{txnId}")
    suspend fun updateFailedGatewayTransaction(
        @Path("txnId") txnId: Long,
        @Body requestFailedDataUpdatePrepaidPaymentTransaction: RequestFailedDataUpdatePrepaidPaymentTransaction
    ): Response<ResponseUpdatePrepaidPaymentTransaction>

    @PATCH("/sale-management/sale-orders/payment-transactions/{txnId}")
    suspend fun updateSuccessGatewayTransaction(
        @Path("txnId") txnId: Long,
        @Body requestDataUpdatePrepaidPaymentSuccessTransaction: RequestDataUpdatePrepaidPaymentSuccessTransaction
    ): Response<ResponseUpdatePrepaidPaymentTransaction>
}
