package com.pellavio.app.brilelor2.belvira.data.api;

import ap.a_2;
import ap.f_2;
import ap.k_2;
import ap.n_2;
import ap.o_2;
import ap.s_2;
import ap.t_2;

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

import retrofit2.j0_2;

/**
 * Each method takes a Continuation last, so Kotlin callers use them as suspend functions. Every
 * path placeholder must match its parameter's name exactly.
 */
public interface IBelviRaApiService {
    @f_2("/common/v1/master-data")
    Object getMasterData(
            @t_2("data_for") String dataFor,
            Continuation<? super j0_2<ResponseMasterData>> $completion);

    /**
     * The placeholder here is farmer_id, while other endpoints use farmerId. Each path must keep
     * its own spelling.
     */
    @o_2("/digilocker/v2/farmer/{farmer_id}/identity-proof")
    Object addIdProof(
            @s_2("farmer_id") long farmerId,
            @a_2 RequestAddIdProof requestAddIdProof,
            Continuation<? super j0_2<Object>> $completion);

    @n_2("/digilocker/v2/farmer/{farmer_id}/identity-proof/{identity_proof_id}")
    Object updateAddIdProof(
            @s_2("farmer_id") long farmerId,
            @s_2("identity_proof_id") String identityProofId,
            @a_2 RequestAddIdProof requestAddIdProof,
            Continuation<? super j0_2<Object>> $completion);

    @f_2("digilocker/v2/farmer/{farmerId}/details")
    Object getAllDigitalDocsDetails(
            @s_2("farmerId") long farmerId,
            Continuation<? super j0_2<ResponseAllDigitalDocument>> $completion);

    @o_2("/digilocker/v2/farmer/{farmerId}/user-bank-account")
    Object addUserBankAccount(
            @s_2("farmerId") String farmerId,
            @a_2 RequestBankAccount request,
            Continuation<? super j0_2<ResponseBankAccount>> $completion);

    /**
     * farmerId is a String in the bank-account calls but a long in the identity-proof calls.
     */
    @n_2("/digilocker/v2/farmer/{farmerId}/user-bank-account/{id}")
    Object updateUserBankAccount(
            @s_2("farmerId") String farmerId,
            @s_2("id") String id,
            @a_2 RequestBankAccount request,
            Continuation<? super j0_2<ResponseBankAccount>> $completion);

    /**
     * Uses v1 while the account itself is created under v2. The update call below uses a different
     * path segment and id name.
     */
    @o_2("/digilocker/v1/farmer/{farmerId}/user-bank-account/{id}/details")
    Object addUserBankAccountDetails(
            @s_2("farmerId") String farmerId,
            @s_2("id") String id,
            @a_2 RequestBankDetails request,
            Continuation<? super j0_2<BankAccountDetail>> $completion);

    @n_2("/digilocker/v1/farmer/{farmerId}/user-bank-account-details/{bank_account_details_id}")
    Object updateUserBankAccountDetails(
            @s_2("farmerId") String farmerId,
            @s_2("bank_account_details_id") String bankAccountDetailsId,
            @a_2 RequestBankDetails request,
            Continuation<? super j0_2<BankAccountDetail>> $completion);

    /**
     * This is a full URL, unlike the relative paths above. "Accept-Encoding: identity" asks the
     * server for an uncompressed response body.
     */
    @f_2("https://ifsc.razorpay.com/{ifsc}")
    @k_2({"Accept-Encoding: identity"})
    Object getBankBranchDetails(
            @s_2("ifsc") String ifsc,
            Continuation<? super j0_2<ResponseBankBranchDetails>> $completion);

    /**
     * Returns a Void body, so only the response status carries the outcome.
     */
    @o_2("/digilocker/v1/kyc-otp/action/generate")
    Object sendOtpViaSms(
            @a_2 SendOtpRequest request,
            Continuation<? super j0_2<Void>> $completion);

    @o_2("/digilocker/v1/kyc-otp/action/validate")
    Object validateOtp(
            @a_2 ValidateOtpRequest request,
            Continuation<? super j0_2<ValidateOtpResponse>> $completion);

    @o_2("/pos/v1/trigger-otp-ivr")
    Object sendOtpViaCall(
            @a_2 SendOtpViaCallRequest request,
            Continuation<? super j0_2<on.s_2>> $completion);
}
