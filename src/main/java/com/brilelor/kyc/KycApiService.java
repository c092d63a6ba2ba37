/*
 * Declares the KYC backend calls: status and bank-account fetches, bank details upload or update,
 * account verification from an image, IFSC branch lookup, document and ID-proof uploads, document
 * OTP submission, Aadhaar OTP request, verification and call-based send, PAN check, customer
 * detail submission and sale recording.
 */
package com.brilelor.kyc;

import com.brilelor.kyc.framework.model.BankDetailsUploadData;
import com.brilelor.kyc.framework.model.RegisterSaleRequest;
import kotlin.coroutines.Continuation;
import java.io.File;

/**
 * Kotlin suspend functions seen from Java: each returns either its result or the suspension
 * marker, then resumes through continuation.
 */
public interface KycApiService {
  Object fetchKycStatus(Continuation continuation);

  /**
   * Takes the same payload type as uploadBankDetails, plus a bankId.
   */
  Object updateBankDetails(long bankId,
      BankDetailsUploadData data,
      Continuation continuation);

  Object uploadBankDetails(BankDetailsUploadData data,
      Continuation continuation);

  Object uploadDocument(long documentId, File file,
      Continuation continuation);

  Object submitOtp(long documentId, String otp,
      Continuation continuation);

  Object uploadIdProof(long customerId, long documentId, File file,
      Continuation continuation);

  Object verifyBankAccount(long customerId, long bankId, String image,
      Continuation continuation);

  Object getBankBranchDetails(String ifscCode,
      Continuation continuation);

  /**
   * gender is a boxed Character, so this Java signature admits null where a primitive char would
   * not.
   */
  Object submitCustomerDetails(long customerId, String panNumber,
      Character gender, String dob, String aadhaarNumber,
      Continuation continuation);

  Object requestAadhaarOtp(String aadhaarNumber, long customerId,
      Continuation continuation);

  Object verifyAadhaarOtp(String requestId, long customerId,
      Continuation continuation);

  Object fetchBankAccounts(long customerId,
      Continuation continuation);

  Object verifyPanNumber(long customerId, String panNumber,
      Continuation continuation);

  /**
   * documentId is a String here, while uploadDocument and submitOtp take it as a long.
   */
  Object recordSale(long customerId, RegisterSaleRequest data, boolean updateCustomer,
      String documentId, Continuation continuation);

  Object sendOtpViaCall(String aadhaarNumber,
      Continuation continuation);
}
