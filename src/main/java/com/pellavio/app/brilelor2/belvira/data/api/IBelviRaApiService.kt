package com.pellavio.app.brilelor2.belvira.data.api

import com.pellavio.app.brilelor2.belvira.framework.network.model.BankAccountDetail
import com.pellavio.app.brilelor2.belvira.framework.network.model.RequestAddIdProof
import com.pellavio.app.brilelor2.belvira.framework.network.model.RequestBankAccount
import com.pellavio.app.brilelor2.belvira.framework.network.model.RequestBankDetails
import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseAllDigitalDocument
import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseBankAccount
import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseBankBranchDetails
import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseMasterData
import com.pellavio.app.brilelor2.belvira.framework.network.model.SendOtpRequest
import com.pellavio.app.brilelor2.belvira.framework.network.model.SendOtpViaCallRequest
import com.pellavio.app.brilelor2.belvira.framework.network.model.ValidateOtpRequest
import com.pellavio.app.brilelor2.belvira.framework.network.model.ValidateOtpResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every path placeholder must match its parameter's name exactly.
 */
interface IBelviRaApiService {
    @GET("/common/v1/master-data")
    suspend fun getMasterData(@Query("data_for") dataFor: String?): Response<ResponseMasterData>

    /**
     * The placeholder here is farmer_id, while other endpoints use farmerId. Each path must keep
     * its own spelling.
     */
    @POST("/digilocker/v2/farmer/{farmer_id}/identity-proof")
    suspend fun addIdProof(
        @Path("farmer_id") farmerId: Long,
        @Body requestAddIdProof: RequestAddIdProof
    ): Response<Any>

    @PATCH("/digilocker/v2/farmer/{farmer_id}/identity-proof/{identity_proof_id}")
    suspend fun updateAddIdProof(
        @Path("farmer_id") farmerId: Long,
        @Path("identity_proof_id") identityProofId: String?,
        @Body requestAddIdProof: RequestAddIdProof
    ): Response<Any>

    @GET("digilocker/v2/farmer/{farmerId}/details")
    suspend fun getAllDigitalDocsDetails(
        @Path("farmerId") farmerId: Long
    ): Response<ResponseAllDigitalDocument>

    @POST("/digilocker/v2/farmer/{farmerId}/user-bank-account")
    suspend fun addUserBankAccount(
        @Path("farmerId") farmerId: String?,
        @Body request: RequestBankAccount
    ): Response<ResponseBankAccount>

    /**
     * farmerId is a String in the bank-account calls but a long in the identity-proof calls.
     */
    @PATCH("/digilocker/v2/farmer/{farmerId}/user-bank-account/{id}")
    suspend fun updateUserBankAccount(
        @Path("farmerId") farmerId: String?,
        @Path("id") id: String?,
        @Body request: RequestBankAccount
    ): Response<ResponseBankAccount>

    /**
     * Uses v1 while the account itself is created under v2. The update call below uses a different
     * path segment and id name.
     */
    @POST("/digilocker/v1/farmer/{farmerId}/user-bank-account/{id}/details")
    suspend fun addUserBankAccountDetails(
        @Path("farmerId") farmerId: String?,
        @Path("id") id: String?,
        @Body request: RequestBankDetails
    ): Response<BankAccountDetail>

    @PATCH("/digilocker/v1/farmer/{farmerId}/user-bank-account-details/{bank_account_details_id}")
    suspend fun updateUserBankAccountDetails(
        @Path("farmerId") farmerId: String?,
        @Path("bank_account_details_id") bankAccountDetailsId: String?,
        @Body request: RequestBankDetails
    ): Response<BankAccountDetail>

    /**
     * This is a full URL, unlike the relative paths above. "Accept-Encoding: identity" asks the
     * server for an uncompressed response body.
     */
    @GET("https://ifsc.razorpay.com/{ifsc}")
    @Headers("Accept-Encoding: identity")
    suspend fun getBankBranchDetails(
        @Path("ifsc") ifsc: String?
    ): Response<ResponseBankBranchDetails>

    /**
     * Returns a Void body, so only the response status carries the outcome.
     */
    @POST("/digilocker/v1/kyc-otp/action/generate")
    suspend fun sendOtpViaSms(@Body request: SendOtpRequest): Response<Void>

    @POST("/digilocker/v1/kyc-otp/action/validate")
    suspend fun validateOtp(@Body request: ValidateOtpRequest): Response<ValidateOtpResponse>

    @POST("/pos/v1/trigger-otp-ivr")
    suspend fun sendOtpViaCall(@Body request: SendOtpViaCallRequest): Response<Unit>
}
