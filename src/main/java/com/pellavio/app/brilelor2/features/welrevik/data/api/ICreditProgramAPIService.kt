/*
 * Declares the Retrofit endpoints for the credit program feature: farmer credit and overdue lists,
 * repayment farmers and totals, DC approval applications with updates and counts, rejection
 * reasons, incentive credit notes, onboarding details and security deposit lists. Each method is a
 * suspend function that returns a raw Retrofit Response, so callers must check the HTTP status
 * before they read the body. The credit-line lists page by offset and limit inside
 * ResponseNetworkData. The other lists page by page and page_size inside ResponseDCAuthPaging.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

import com.pelmelia.framework.common.ResponseNetworkData
import com.pelmelia.framework.common.ResponsePaging
import com.pellavio.app.brilelor2.features.welrevik.data.models.RequestUpdateApplication
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseDCAuthApplications
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseDCAuthPaging
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseFarmerCredit
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseFarmerOverdue
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseIncentiveEarned
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponsePendingApplicationCount
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseRepaymentDetail
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseRepaymentFarmer
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseSecurityReceived
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseSecuritySettled
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseSingleOnBoardingDetails
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseUpdateApplication

import retrofit2.Response

interface ICreditProgramAPIService {

    /**
     * Because the path starts with "/", Retrofit resolves it from the base URL's host root and
     * drops any path segment in the base URL. This request matches getOverdueFarmerList exactly,
     * and only the model the response is parsed into differs.
     */
    @GET("/credit-line/v1/credit-program-detail-list")
    suspend fun getLiveFarmerList(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Response<ResponseNetworkData<ResponsePaging<List<ResponseFarmerCredit>>>>

    @GET("/credit-line/v1/credit-program-detail-list")
    suspend fun getOverdueFarmerList(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Response<ResponseNetworkData<ResponsePaging<List<ResponseFarmerOverdue>>>>

    /**
     * Retrofit omits null query values, so a call without list_type or keyword sends neither
     * parameter.
     */
    @GET("/repayment/v1/farmers")
    suspend fun getRepaymentFarmerList(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("list_type") listType: String? = null,
        @Query("keyword") keyword: String? = null
    ): Response<ResponseDCAuthPaging<List<ResponseRepaymentFarmer>>>

    @GET("/repayment/v1/dba-aggregated-details")
    suspend fun getRepaymentDetail(): Response<ResponseRepaymentDetail>

    /**
     * Both status and keyword are non-null, so they are always sent, even as empty strings.
     */
    @GET("/farmer_financing/v1/dc-approval-applications")
    suspend fun getDCAuthApplications(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("status") status: String,
        @Query("keyword") keyword: String
    ): Response<ResponseDCAuthPaging<List<ResponseDCAuthApplications>>>

    /**
     * Retrofit URL-encodes applicationId into the path, and the configured converter serializes
     * the request body.
     */
    @PATCH("/farmer_financing/v1/dc-approval-applications/{application_id}")
    suspend fun updateApplication(
        @Path("application_id") applicationId: String,
        @Body request: RequestUpdateApplication
    ): Response<ResponseUpdateApplication>

    @GET("/farmer_financing/v1/dc-approval-pending-applications-count")
    suspend fun getPendingApplicationsCount(): Response<ResponsePendingApplicationCount>

    /**
     * The body is a bare JSON array of strings with no paging or data envelope.
     */
    @GET("/farmer_financing/application-rejection-reasons-by-DC")
    suspend fun getApplicationRejectionReasons(): Response<List<String>>

    @GET("/payment/creditnotes")
    suspend fun getIncentiveEarnedList(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("type") type: String
    ): Response<ResponseDCAuthPaging<List<ResponseIncentiveEarned>>>

    @GET("/farmer_financing/v1/single-onboarding-details")
    suspend fun getSingleOnBoardingDetails(): Response<ResponseSingleOnBoardingDetails>

    /**
     * This shares its endpoint with getSecurityAmountSettledList. security_deposit_type picks the
     * records, so the value must match the model the chosen method parses into.
     */
    @GET("/farmer_financing/v1/security-deposit-details")
    suspend fun getSecurityAmountReceivedList(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("security_deposit_type") securityDepositType: String
    ): Response<ResponseDCAuthPaging<List<ResponseSecurityReceived>>>

    @GET("/farmer_financing/v1/security-deposit-details")
    suspend fun getSecurityAmountSettledList(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("security_deposit_type") securityDepositType: String
    ): Response<ResponseDCAuthPaging<List<ResponseSecuritySettled>>>
}
