package app.api;

import retrofit2.http.GET;
import retrofit2.http.Query;

import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseCardData;
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseKycList;
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseSalesReport;
import com.pellavio.app.brilelor2.features.insurance.dashboard.domain.model.ResponseSkuList;
import com.pellavio.app.brilelor2.features.reports.model.ResponseReportsItem;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Response;

/**
 * Each method takes a Continuation as its last argument and returns Object, which is the shape of
 * a Kotlin suspend function. The result is wrapped in a retrofit2 Response, so callers get the
 * HTTP status as well as the body.
 */
public interface InsuranceDashboardApi {

    @GET("/insurance/v1/dashboard")
    Object getDashboardCardData(
        @Query("cost_to_farmer") String costToFarmer,
        @Query("cost_to_farmer__gt") String costToFarmerGreaterThan,
        @Query("created_at__date__gte") String startDate,
        @Query("created_at__date__lte") String endDate,
        Continuation<? super Response<ResponseCardData>> continuation
    );

    @GET("/insurance/v1/dashboard/kyc-list")
    Object getFarmerKycList(
        @Query("card_type") String cardType,
        @Query("gender") String gender,
        @Query("kyc_status") String kycStatus,
        @Query("search_farmer") String searchQuery,
        Continuation<? super Response<ResponseKycList>> continuation
    );

    /**
     * The page and page size are Strings here, so callers must format them. The cost and date
     * filters use the same query names as getDashboardCardData, so passing the same values keeps
     * the report in line with the dashboard cards.
     */
    @GET("/insurance/v1/dashboard/sales-report")
    Object getSalesReport(
        @Query("page") String pageNumber,
        @Query("page_size") String pageSize,
        @Query("cost_to_farmer") String costToFarmer,
        @Query("cost_to_farmer__gt") String costToFarmerGreaterThan,
        @Query("created_at__date__gte") String startDate,
        @Query("created_at__date__lte") String endDate,
        @Query("farmer__phone_number__icontains") String farmerPhoneNo,
        Continuation<? super Response<ResponseSalesReport>> continuation
    );

    @GET("/insurance/v1/dashboard/sku-list")
    Object getSkuList(
        @Query("page") String pageNumber,
        @Query("page_size") String pageSize,
        @Query("search") String productName,
        Continuation<? super Response<ResponseSkuList>> continuation
    );

    /**
     * This lives under /feed rather than /insurance and returns a bare list with no paging
     * wrapper.
     */
    @GET("/feed/v1/dcreport-feed")
    Object getDcReportFeed(Continuation<? super Response<List<ResponseReportsItem>>> continuation);

}
