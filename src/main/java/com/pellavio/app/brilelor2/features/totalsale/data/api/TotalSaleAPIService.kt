/*
 * Declares the Retrofit call for the sales report's transaction totals. Retrofit builds the
 * implementation, and a query parameter that is null is left off the URL.
 */
package com.pellavio.app.brilelor2.features.totalsale.data.api

import com.pellavio.app.brilelor2.features.totalsale.data.model.TotalSaleDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface TotalSaleAPIService {
    /**
     * The Retrofit Response wrapper hands back non-2xx statuses instead of throwing.
     */
    @GET("/pos/v1/sales_report/dc_transaction")
    suspend fun getTotalSales(
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?,
        @Query("category_ids") categoryIds: String?
    ): Response<TotalSaleDTO>
}
