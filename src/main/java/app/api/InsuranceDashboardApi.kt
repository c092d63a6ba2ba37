package app.api

import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseCardData
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseKycList
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseSalesReport
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseSkuList
import com.pellavio.app.brilelor2.features.reports.model.ResponseReportsItem
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The result is wrapped in a retrofit2 Response, so callers get the HTTP status as well as the
 * body.
 */
interface InsuranceDashboardApi {
    @GET("/insurance/v1/dashboard")
    suspend fun getDashboardCardData(
        @Query("cost_to_farmer") costToFarmer: String?,
        @Query("cost_to_farmer__gt") costToFarmerGreaterThan: String?,
        @Query("created_at__date__gte") startDate: String?,
        @Query("created_at__date__lte") endDate: String?
    ): Response<ResponseCardData>

    @GET("/insurance/v1/dashboard/kyc-list")
    suspend fun getFarmerKycList(
        @Query("card_type") cardType: String?,
        @Query("gender") gender: String?,
        @Query("kyc_status") kycStatus: String?,
        @Query("search_farmer") searchQuery: String?
    ): Response<ResponseKycList>

    /**
     * The page and page size are Strings here, so callers must format them. The cost and date
     * filters use the same query names as getDashboardCardData, so passing the same values keeps
     * the report in line with the dashboard cards.
     */
    @GET("/insurance/v1/dashboard/sales-report")
    suspend fun getSalesReport(
        @Query("page") pageNumber: String?,
        @Query("page_size") pageSize: String?,
        @Query("cost_to_farmer") costToFarmer: String?,
        @Query("cost_to_farmer__gt") costToFarmerGreaterThan: String?,
        @Query("created_at__date__gte") startDate: String?,
        @Query("created_at__date__lte") endDate: String?,
        @Query("farmer__phone_number__icontains") farmerPhoneNo: String?
    ): Response<ResponseSalesReport>

    @GET("/insurance/v1/dashboard/sku-list")
    suspend fun getSkuList(
        @Query("page") pageNumber: String?,
        @Query("page_size") pageSize: String?,
        @Query("search") productName: String?
    ): Response<ResponseSkuList>

    /**
     * This lives under /feed rather than /insurance and returns a bare list with no paging
     * wrapper.
     */
    @GET("/feed/v1/dcreport-feed")
    suspend fun getDcReportFeed(): Response<List<ResponseReportsItem>>
}
