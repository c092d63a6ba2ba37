/*
 * Declares the remote calls for sending and validating OTPs, adding and updating ID proofs,
 * fetching all digital documents or a single document, looking up a bank branch from an ifsc
 * value, and adding or updating bank accounts and their details. Each method is a Kotlin suspend
 * function: it takes a Continuation and returns either its result or the suspension marker, later
 * resuming the continuation with an ApiResult. OTP and document calls identify the user by a long
 * userId, while bank calls use String customerId and accountId.
 */
package com.pellavio.app.brilelor2.belvira.data.source;

import com.pellavio.app.brilelor2.belvira.domain.entity.AllDigitalDocumentEntity;
import com.pellavio.app.brilelor2.belvira.domain.entity.BankAccountEntity;
import com.pellavio.app.brilelor2.belvira.domain.entity.IfscDetailsEntity;
import com.pellavio.app.brilelor2.belvira.domain.entity.MasterDataEntity;
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestAddBankEntity;
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestAddIdProofEntity;
import com.pellavio.app.brilelor2.belvira.domain.entity.RequestBankDetailsEntity;
import com.pellavio.app.brilelor2.belvira.domain.entity.ValidateOtpResultEntity;
import com.pellavio.app.brilelor2.belvira.framework.network.model.BankAccountDetail;

import result.ApiResult;

import kotlin.coroutines.Continuation;

public interface IBelviRaRemoteDataSource {
   /**
    * Takes only a mobile number, whereas sendOtpViaSms also takes a userId; success resumes with
    * kotlin.Unit.
    */
   Object sendOtpViaCall(String mobileNumber, Continuation<? super ApiResult<kotlin.Unit>> continuation);

   /**
    * Its success payload is Void, whose only value is null, so callers learn the outcome from the
    * ApiResult itself.
    */
   Object sendOtpViaSms(long userId, String mobileNumber, Continuation<? super ApiResult<Void>> continuation);

   Object validateOtp(String otp, long userId, String mobileNumber, Continuation<? super ApiResult<ValidateOtpResultEntity>> continuation);

   Object getAllDigitalDocument(long userId, Continuation<? super ApiResult<AllDigitalDocumentEntity>> continuation);

   Object addIdProof(RequestAddIdProofEntity request, long userId, Continuation<? super ApiResult<Object>> continuation);

   Object updateAddIdProof(RequestAddIdProofEntity request, long userId, String documentId, Continuation<? super ApiResult<Object>> continuation);

   Object getDocument(String documentId, Continuation<? super ApiResult<MasterDataEntity>> continuation);

   Object getBankBranchFromIfsc(String ifsc, Continuation<? super ApiResult<IfscDetailsEntity>> continuation);

   Object addBankAccount(String customerId, RequestAddBankEntity request, Continuation<? super ApiResult<BankAccountEntity>> continuation);

   Object updateBankAccount(String customerId, String accountId, RequestAddBankEntity request, Continuation<? super ApiResult<BankAccountEntity>> continuation);

   Object addBankDetails(String customerId, String accountId, RequestBankDetailsEntity request, Continuation<? super ApiResult<BankAccountDetail>> continuation);

   Object updateBankAccountDetails(String customerId, String accountId, RequestBankDetailsEntity request, Continuation<? super ApiResult<BankAccountDetail>> continuation);
}
