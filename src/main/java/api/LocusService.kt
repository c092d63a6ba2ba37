/*
 * Retrofit calls on the credit-line service: paged lists of live and overdue farmers and of lender
 * disbursements, the credit program summary, a DC's security amount, farmer credit details, lender
 * payments and farmer recommendation. The three lists take offset and limit and come wrapped in
 * ResponseResults. The fetchPaymentsToLender call instead pages by page number and page size. Each
 * call suspends and returns the raw Response, so callers check the status before reading the body.
 */
package api

import com.pelmelia.framework.common.ResponseResults
import com.pellavio.app.brilelor2.features.disbursement.model.ResponseLenderDisbursement
import com.pellavio.app.brilelor2.features.farmersales.model.DCSecurityAmountResponse
import com.pellavio.app.brilelor2.features.farmersales.model.FarmerCreditResponse
import com.pellavio.app.brilelor2.features.farmersales.model.PaymentToLenderTransactionResponse
import com.pellavio.app.brilelor2.features.farmersales.model.RecommendFarmer
import com.pellavio.app.brilelor2.features.farmersales.model.RecommendFarmerRequest
import com.pellavio.app.brilelor2.features.farmersales.model.RecommendFarmerResponse
import com.pellavio.app.brilelor2.features.farmersales.model.TransactionCreditDetailsResponse
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseCreditProgramSummary
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseFarmerCredit
import com.pellavio.app.brilelor2.features.welrevik.data.models.ResponseFarmerOverdue
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The Locus (credit line and lender) service, decoded with Moshi.
 */
interface LocusService {

    /**
     * The getLiveFarmerList and getOverdueFarmerList calls hit the same URL with the same queries.
     * They differ only in the item type the body is parsed into.
     */
    @GET("/credit-line/v1/credit-program-detail-list")
    suspend fun getLiveFarmerList(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Response<ResponseResults<List<ResponseFarmerCredit>>>

    @GET("/credit-line/v1/credit-program-detail-list")
    suspend fun getOverdueFarmerList(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Response<ResponseResults<List<ResponseFarmerOverdue>>>

    @GET("/credit-line/v1/lender-disbursements")
    suspend fun getLenderDisbursementList(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): Response<ResponseResults<List<ResponseLenderDisbursement>>>

    @GET("/credit-line/v1/credit-program-summary")
    suspend fun getCreditProgramSummary(): Response<ResponseCreditProgramSummary>

    /**
     * The center id is a String here, while the farmer ids in this service are Long.
     */
    @GET("/credit-line/v1/dc/{brilelor_center_id}/security-amount")
    suspend fun getDcSecurityAmount(
        @Path("brilelor_center_id") brilelorCenterId: String
    ): Response<DCSecurityAmountResponse>

    @GET("/credit-line/v1/dc/{brilelor_center_id}/farmer/{farmer_auth_id}/credit-details")
    suspend fun getFarmerCreditDetails(
        @Path("brilelor_center_id") brilelorCenterId: String,
        @Path("farmer_auth_id") farmerAuthId: String
    ): Response<FarmerCreditResponse>

    /**
     * All loan ids travel in one string, and joining them is left to the caller.
     */
    @GET("/credit-line/v1/transaction-credit-detail")
    suspend fun getTransactionCreditDetail(
        @Query("loan_ids") loanIds: String
    ): Response<TransactionCreditDetailsResponse>

    @GET("/credit-line/v1/customer-credit-line/{customer_credit_line_id}/payments-to-lender")
    suspend fun fetchPaymentsToLender(
        @Path("customer_credit_line_id") customerCreditLineId: Long,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int
    ): Response<PaymentToLenderTransactionResponse>

    /**
     * Returns the same PaymentToLenderTransactionResponse type as fetchPaymentsToLender, but
     * addressed by farmer and credit line instead of by page.
     */
    @GET("/credit-line/v1/farmer/{farmer_id}/customer-credit-line/{customer_credit_line_id}/lender-payment")
    suspend fun getLenderPaymentDetail(
        @Path("farmer_id") farmerId: Long,
        @Path("customer_credit_line_id") customerCreditLineId: Long
    ): Response<PaymentToLenderTransactionResponse>

    /**
     * This GET reads whether a farmer is recommended. The recommendFarmer call posts a
     * recommendation to /farmer/recommend with no id in the path.
     */
    @GET("/credit-line/v1/farmer/{farmer_id}/recommend")
    suspend fun isFarmerRecommended(@Path("farmer_id") farmerId: Long): Response<RecommendFarmer>

    @POST("/credit-line/v1/farmer/recommend")
    suspend fun recommendFarmer(@Body request: RecommendFarmerRequest): Response<RecommendFarmerResponse>
}
