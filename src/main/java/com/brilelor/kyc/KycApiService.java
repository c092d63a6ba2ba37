package com.brilelor.kyc;

import com.brilelor.kyc.framework.model.BankDetailsUploadData;
import com.brilelor.kyc.framework.model.RegisterSaleRequest;
import kotlin.coroutines.Continuation;
import java.io.File;

/**
 * Kotlin suspend functions seen from Java: each returns either its result or the suspension
 * marker, then resumes through $completion.
 */
public interface KycApiService {
  Object fetchKycStatus(Continuation $completion);

  Object updateBankDetails(long bankId,
      BankDetailsUploadData data,
      Continuation $completion);

  Object uploadBankDetails(BankDetailsUploadData data,
      Continuation $completion);

  /**
   * documentId is a long here, but recordSale takes it as a String.
   */
  Object uploadDocument(long documentId, File file,
      Continuation $completion);

  Object submitOtp(long documentId, String otp,
      Continuation $completion);

  Object uploadIdProof(long customerId, long documentId, File file,
      Continuation $completion);

  Object verifyBankAccount(long customerId, long bankId, String image,
      Continuation $completion);

  Object getBankBranchDetails(String ifscCode,
      Continuation $completion);

  /**
   * gender is a boxed Character, so callers may pass null.
   */
  Object submitCustomerDetails(long customerId, String panNumber,
      Character gender, String dob, String aadhaarNumber,
      Continuation $completion);

  Object requestAadhaarOtp(String aadhaarNumber, long customerId,
      Continuation $completion);

  Object verifyAadhaarOtp(String requestId, long customerId,
      Continuation $completion);

  Object fetchBankAccounts(long customerId,
      Continuation $completion);

  Object verifyPanNumber(long customerId, String panNumber,
      Continuation $completion);

  /**
   * updateCustomer is a plain flag passed alongside the sale data.
   */
  Object recordSale(long customerId, RegisterSaleRequest data, boolean updateCustomer,
      String documentId, Continuation $completion);

  /**
   * Takes only the Aadhaar number, unlike requestAadhaarOtp, which also needs the customer id.
   */
  Object sendOtpViaCall(String aadhaarNumber,
      Continuation $completion);
}
