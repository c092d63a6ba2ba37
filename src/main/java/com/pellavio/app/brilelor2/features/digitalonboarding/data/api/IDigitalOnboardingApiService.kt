/*
 * Declares the Retrofit endpoints for digital onboarding: push-token registration, the state,
 * district and block lookups, tickets and their documents, payment orders and transactions, credit
 * acceptance and limit enhancement, presigned upload paths and Aadhaar OTP generation. Every
 * method is a suspend function returning a Retrofit Response, so non-2xx statuses come back as a
 * value to inspect rather than an exception, while I/O failures still throw. Each path starts with
 * a slash, so Retrofit resolves it against the host of the base URL and drops any path segment the
 * base URL carries.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.data.api

import com.pelmelia.framework.common.ResponseNetworkData
import com.pelmelia.framework.common.ResponseNetworkDataList
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.LimitEnhancement
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestAadhaarGenerateOtp
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestAvailCredit
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestCreateTicket
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestCreditLimitEnhancement
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestDocument
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestFcmToken
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestOrderId
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.RequestUpdateTransaction
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseAwsData
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseBaseAddress
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseDocument
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseOBDashboard
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseOrderId
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseRequestId
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseTicketCreated
import com.pellavio.app.brilelor2.features.digitalonboarding.framework.network.model.ResponseUpdateTransaction
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface IDigitalOnboardingApiService {

    /**
     * The application query defaults to "dba", so callers normally pass only the token, and the
     * reply has no body to read.
     */
    @PUT("/user-management/coordinators/current/fcm-tokens")
    suspend fun fcmToken(
        @Body request: RequestFcmToken,
        @Query("application") application: String = "dba"
    ) : Response<Unit>

    /**
     * States, districts and blocks form a cascade: getDistricts filters by a state id and
     * getBlocks by a district id, and all three return the same id-and-name list.
     */
    @GET("/states")
    suspend fun getStates() : Response<ResponseNetworkDataList<ResponseBaseAddress>>

    @GET("/districts")
    suspend fun getDistricts(
        @Query("state_id") stateId: String
    ) : Response<ResponseNetworkDataList<ResponseBaseAddress>>

    @GET("/blocks")
    suspend fun getBlocks(
        @Query("district_id") districtId: String
    ) : Response<ResponseNetworkDataList<ResponseBaseAddress>>

    /**
     * The request body is wrapped in the same ResponseNetworkData envelope used for replies, so
     * callers must build that envelope around RequestOrderId; updateTransaction follows the same
     * pattern.
     */
    @POST("/accounting/payment-transactions")
    suspend fun getOrderId(
        @Body body: ResponseNetworkData<RequestOrderId>
    ) : Response<ResponseNetworkData<ResponseOrderId>>

    /**
     * POST creates a ticket, while the GET below on the same path reads one back by mobile number
     * and ticket id.
     */
    @POST("/onboarding/ticket")
    suspend fun createTicket(
        @Body request: RequestCreateTicket
    ) : Response<ResponseNetworkData<ResponseTicketCreated>>

    @GET("/onboarding/ticket")
    suspend fun getDashboardsDocuments(
        @Query("mobile") mobile: String,
        @Query("ticket_id") ticketId: String
    ) : Response<ResponseNetworkData<ResponseOBDashboard>>

    /**
     * Unlike getDashboardsDocuments it takes no mobile or ticket id, and doc_state defaults to
     * "pending"; both return the same dashboard shape.
     */
    @GET("/onboarding/customer-documents")
    suspend fun getPendingDocuments(
        @Query("doc_state") docState: String = "pending"
    ) : Response<ResponseNetworkData<ResponseOBDashboard>>

    @GET("/onboarding/ticket-document")
    suspend fun getDocument(
        @Query("ticket_id") ticketId: String,
        @Query("document_key") documentKey: String,
        @Query("auth_mode") authMode: String
    ) : Response<ResponseNetworkData<ResponseDocument>>

    /**
     * Shares its path with getDocument: GET reads one document by ticket, key and auth mode, and
     * PATCH writes a RequestDocument body.
     */
    @PATCH("/onboarding/ticket-document")
    suspend fun saveDocument(
        @Body request: RequestDocument
    ) : Response<ResponseNetworkData<ResponseDocument>>

    @PATCH("/onboarding/security-payment-transactions")
    suspend fun updateTransaction(
        @Body request: ResponseNetworkData<RequestUpdateTransaction>
    ) : Response<ResponseNetworkData<ResponseUpdateTransaction>>

    @PATCH("/onboarding/ticket/avail-credit")
    suspend fun availCredit(
        @Body request: RequestAvailCredit
    ) : Response<Unit>

    @GET("/s3-upload-path")
    suspend fun getPreSignedUrl(
        @Query("document_key") docKey:String
    ) : Response<ResponseNetworkData<ResponseAwsData>>

    /**
     * The partner id goes into the URL path rather than a query, and Retrofit URL-encodes it
     * there.
     */
    @GET("/customer-management/get-limit-enhancement-data/{sap_partner_id}")
    suspend fun getCreditLimitEnhancement(
        @Path("sap_partner_id") sapPartnerId: String
    ) : Response<ResponseNetworkData<LimitEnhancement>>

    /**
     * Declared as Response<Void> rather than Response<Unit> like the other bodiless calls, so
     * callers can read only the status.
     */
    @PATCH("/customer-management/update-customer-limit-enhancement-accepted")
    suspend fun saveCreditLimitEnhancement(
        @Body body: RequestCreditLimitEnhancement
    ) : Response<Void>

    /**
     * Returns a wrapped ResponseRequestId, while the repository exposes this call's result as a
     * plain String.
     */
    @POST("/onboarding/aadhaar-generate-otp")
    suspend fun generateAadhaarOtp(
        @Body aadhaarOtp: RequestAadhaarGenerateOtp
    ) : Response<ResponseNetworkData<ResponseRequestId>>

}
