package com.pellavio.app.brilelor2.features.paymentmethod.data.api;

import com.pellavio.app.brilelor2.features.paymentmethod.data.model.PaymentMethodDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Date range for the payment distribution report. The result arrives through the continuation; a
 * non-2xx status comes back as a Response rather than an exception.
 */
public interface PaymentMethodAPIService {
    @GET("/pos/v1/sales_report/payment_distribution")
    Object getPaymentMethods(
        @Query("start_date") String startDateTime,
        @Query("end_date")  String endDateTime,
        Continuation<? super Response<PaymentMethodDTO>> $completion
    );
}
