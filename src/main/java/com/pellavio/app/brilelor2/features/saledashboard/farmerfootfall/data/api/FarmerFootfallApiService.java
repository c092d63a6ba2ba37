package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.model.FarmerCountDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface FarmerFootfallApiService {
    /**
     * Both dates are sent as raw query strings. The Response wrapper keeps the HTTP status for the
     * caller.
     */
    @GET("/pos/v1/sales_report/farmer_count")
    Object getPaymentMethods(@Query(value = "start_date")
                                                      String startDate, @Query(value = "end_date") String endDate, Continuation<? super Response<FarmerCountDTO>> continuation);
}
