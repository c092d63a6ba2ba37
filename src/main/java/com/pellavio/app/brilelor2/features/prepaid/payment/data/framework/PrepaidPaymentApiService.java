package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework;

import retrofit2.http.PATCH;

import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model.RequestCreatePrepaidPaymentTransaction;
import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model.RequestDataUpdatePrepaidPaymentSuccessTransaction;
import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model.RequestFailedDataUpdatePrepaidPaymentTransaction;
import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model.ResponseCreatePrepaidPaymentTransaction;
import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.model.ResponseUpdatePrepaidPaymentTransaction;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * Non-2xx replies come back as a Response, not an exception, so callers must check the status.
 */
public interface PrepaidPaymentApiService {

    @POST("/sale-management/sale-orders/payment-transactions")
    Object createPrepaidTransaction(@Body RequestCreatePrepaidPaymentTransaction requestCreatePrepaidPaymentTransaction, Continuation<? super Response<ResponseCreatePrepaidPaymentTransaction>> $completion);

    /**
     * Both update calls use the same path and annotation and differ only in body type. txnId is
     * filled into the path as its decimal value.
     */
    @PATCH("/sale-management/sale-orders/payment-transactions/{txnId}")
    Object updateFailedGatewayTransaction(@Path("txnId") long txnId, @Body RequestFailedDataUpdatePrepaidPaymentTransaction requestFailedDataUpdatePrepaidPaymentTransaction, Continuation<? super Response<ResponseUpdatePrepaidPaymentTransaction>> $completion);

    @PATCH("/sale-management/sale-orders/payment-transactions/{txnId}")
    Object updateSuccessGatewayTransaction(@Path("txnId") long txnId, @Body RequestDataUpdatePrepaidPaymentSuccessTransaction requestDataUpdatePrepaidPaymentSuccessTransaction, Continuation<? super Response<ResponseUpdatePrepaidPaymentTransaction>> $completion);
}
