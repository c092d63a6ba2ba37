package com.pellavio.app.brilelor2.features.paymentmethod.data.api

import com.pellavio.app.brilelor2.features.paymentmethod.data.model.PaymentMethodDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Date range for the payment distribution report. A non-2xx status comes back as a Response
 * rather than an exception.
 */
interface PaymentMethodAPIService {
    @GET("/pos/v1/sales_report/payment_distribution")
    suspend fun getPaymentMethods(
        @Query("start_date") startDateTime: String?,
        @Query("end_date") endDateTime: String?
    ): Response<PaymentMethodDTO>
}
