package com.pellavio.app.brilelor2.features.totalsale.data.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.pellavio.app.brilelor2.features.totalsale.data.model.TotalSaleDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface TotalSaleAPIService {
    /**
     * The Continuation parameter makes this a suspend call. The Retrofit Response wrapper hands
     * back non-2xx statuses instead of throwing.
     */
    @GET("/pos/v1/sales_report/dc_transaction")
    Object getTotalSales(@Query("start_date") String startDate,
                         @Query("end_date") String endDate,
                         @Query("category_ids") String categoryIds,
                         Continuation<? super Response<TotalSaleDTO>> continuation);
}
