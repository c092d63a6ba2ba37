package com.pellavio.app.brilelor2.belvira.data.api;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import com.pellavio.app.brilelor2.belvira.framework.network.model.BankAccountDetail;
import com.pellavio.app.brilelor2.belvira.framework.network.model.RequestAddIdProof;
import com.pellavio.app.brilelor2.belvira.framework.network.model.RequestBankAccount;
import com.pellavio.app.brilelor2.belvira.framework.network.model.RequestBankDetails;
import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseAllDigitalDocument;
import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseBankAccount;
import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseBankBranchDetails;
import com.pellavio.app.brilelor2.belvira.framework.network.model.ResponseMasterData;
import com.pellavio.app.brilelor2.belvira.framework.network.model.SendOtpRequest;
import com.pellavio.app.brilelor2.belvira.framework.network.model.SendOtpViaCallRequest;
import com.pellavio.app.brilelor2.belvira.framework.network.model.ValidateOtpRequest;
import com.pellavio.app.brilelor2.belvira.framework.network.model.ValidateOtpResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

/**
 * Each method takes a Continuation last, so Kotlin callers use them as suspend functions. Every
 * path placeholder must match its parameter's name exactly.
 */
public interface IBelviRaApiService {
    @GET("/common/v1/master-data")
    Object getMasterData(
            @Query("data_for") String dataFor,
            Continuation<? super Response<ResponseMasterData>> $completion);

    /**
     * The placeholder here is farmer_id, while other endpoints use farmerId. Each path must keep
     * its own spelling.
     */
    @POST("/digilocker/v2/farmer/{farmer_id}/identity-proof")
    Object addIdProof(
            @Path("farmer_id") long farmerId,
            @Body RequestAddIdProof requestAddIdProof,
            Continuation<? super Response<Object>> $completion);

    @PATCH("/digilocker/v2/farmer/{farmer_id}/identity-proof/{identity_proof_id}")
    Object updateAddIdProof(
            @Path("farmer_id") long farmerId,
            @Path("identity_proof_id") String identityProofId,
            @Body RequestAddIdProof requestAddIdProof,
            Continuation<? super Response<Object>> $completion);

    @GET("digilocker/v2/farmer/{farmerId}/details")
    Object getAllDigitalDocsDetails(
            @Path("farmerId") long farmerId,
            Continuation<? super Response<ResponseAllDigitalDocument>> $completion);

    @POST("/digilocker/v2/farmer/{farmerId}/user-bank-account")
    Object addUserBankAccount(
            @Path("farmerId") String farmerId,
            @Body RequestBankAccount request,
            Continuation<? super Response<ResponseBankAccount>> $completion);

    /**
     * farmerId is a String in the bank-account calls but a long in the identity-proof calls.
     */
    @PATCH("/digilocker/v2/farmer/{farmerId}/user-bank-account/{id}")
    Object updateUserBankAccount(
            @Path("farmerId") String farmerId,
            @Path("id") String id,
            @Body RequestBankAccount request,
            Continuation<? super Response<ResponseBankAccount>> $completion);

    /**
     * Uses v1 while the account itself is created under v2. The update call below uses a different
     * path segment and id name.
     */
    @POST("/digilocker/v1/farmer/{farmerId}/user-bank-account/{id}/details")
    Object addUserBankAccountDetails(
            @Path("farmerId") String farmerId,
            @Path("id") String id,
            @Body RequestBankDetails request,
            Continuation<? super Response<BankAccountDetail>> $completion);

    @PATCH("/digilocker/v1/farmer/{farmerId}/user-bank-account-details/{bank_account_details_id}")
    Object updateUserBankAccountDetails(
            @Path("farmerId") String farmerId,
            @Path("bank_account_details_id") String bankAccountDetailsId,
            @Body RequestBankDetails request,
            Continuation<? super Response<BankAccountDetail>> $completion);

    /**
     * This is a full URL, unlike the relative paths above. "Accept-Encoding: identity" asks the
     * server for an uncompressed response body.
     */
    @GET("https://ifsc.razorpay.com/{ifsc}")
    @Headers({"Accept-Encoding: identity"})
    Object getBankBranchDetails(
            @Path("ifsc") String ifsc,
            Continuation<? super Response<ResponseBankBranchDetails>> $completion);

    /**
     * Returns a Void body, so only the response status carries the outcome.
     */
    @POST("/digilocker/v1/kyc-otp/action/generate")
    Object sendOtpViaSms(
            @Body SendOtpRequest request,
            Continuation<? super Response<Void>> $completion);

    @POST("/digilocker/v1/kyc-otp/action/validate")
    Object validateOtp(
            @Body ValidateOtpRequest request,
            Continuation<? super Response<ValidateOtpResponse>> $completion);

    @POST("/pos/v1/trigger-otp-ivr")
    Object sendOtpViaCall(
            @Body SendOtpViaCallRequest request,
            Continuation<? super Response<kotlin.Unit>> $completion);
}
