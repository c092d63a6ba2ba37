/*
 * Sets out the domain-facing contract for the same operations as IBelviRaRemoteDataSource,
 * repeating its twelve signatures unchanged and adding getPreSignedUrl. Every method follows the
 * Kotlin suspend convention of taking a Continuation and returning a result or the suspension
 * marker. The use-case factories in the usecase package each take a provider of this interface, so
 * it is the type those use cases are built around.
 */
package com.pellavio.app.brilelor2.belvira.domain;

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

public interface IBelviRaRepository {
   Object sendOtpViaCall(String mobileNumber, Continuation<? super ApiResult<kotlin.Unit>> continuation);

   Object sendOtpViaSms(long userId, String mobileNumber, Continuation<? super ApiResult<Void>> continuation);

   Object validateOtp(String otp, long userId, String mobileNumber, Continuation<? super ApiResult<ValidateOtpResultEntity>> continuation);

   Object getAllDigitalDocument(long userId, Continuation<? super ApiResult<AllDigitalDocumentEntity>> continuation);

   /**
    * Resumes with ApiResult<Object>, so the success payload has no declared type and any caller
    * needing it must cast.
    */
   Object addIdProof(RequestAddIdProofEntity request, long userId, Continuation<? super ApiResult<Object>> continuation);

   Object updateAddIdProof(RequestAddIdProofEntity request, long userId, String documentId, Continuation<? super ApiResult<Object>> continuation);

   Object getDocument(String documentId, Continuation<? super ApiResult<MasterDataEntity>> continuation);

   Object getBankBranchFromIfsc(String ifsc, Continuation<? super ApiResult<IfscDetailsEntity>> continuation);

   Object addBankAccount(String customerId, RequestAddBankEntity request, Continuation<? super ApiResult<BankAccountEntity>> continuation);

   Object updateBankAccount(String customerId, String accountId, RequestAddBankEntity request, Continuation<? super ApiResult<BankAccountEntity>> continuation);

   Object addBankDetails(String customerId, String accountId, RequestBankDetailsEntity request, Continuation<? super ApiResult<BankAccountDetail>> continuation);

   Object updateBankAccountDetails(String customerId, String accountId, RequestBankDetailsEntity request, Continuation<? super ApiResult<BankAccountDetail>> continuation);

   /**
    * The only method here whose continuation takes a bare String rather than an ApiResult, so
    * there is no failed-result value for it to return and callers cannot branch on ApiResult for
    * this one.
    */
   Object getPreSignedUrl(String key, Continuation<? super String> continuation);
}
