package com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.api

import com.pellavio.app.brilelor2.features.saledashboard.farmerfootfall.data.model.FarmerCountDTO
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

interface FarmerFootfallApiService {
    /**
     * Both dates are sent as raw query strings. The Response wrapper keeps the HTTP status for the
     * caller.
     */
    @GET("/pos/v1/sales_report/farmer_count")
    suspend fun getPaymentMethods(
        @Query("start_date") startDate: String?,
        @Query("end_date") endDate: String?
    ): Response<FarmerCountDTO>
}
