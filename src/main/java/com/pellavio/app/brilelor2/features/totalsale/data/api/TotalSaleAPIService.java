package com.pellavio.app.brilelor2.features.totalsale.data.api;

import ap.f_2;
import ap.t_2;

import com.pellavio.app.brilelor2.features.totalsale.data.model.TotalSaleDTO;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface TotalSaleAPIService {
    /**
     * The Continuation parameter makes this a suspend call. The Retrofit Response wrapper hands
     * back non-2xx statuses instead of throwing.
     */
    @f_2("/pos/v1/sales_report/dc_transaction")
    Object getTotalSales(@t_2("start_date") String startDate,
                         @t_2("end_date") String endDate,
                         @t_2("category_ids") String categoryIds,
                         Continuation<? super Response<TotalSaleDTO>> continuation);
}
