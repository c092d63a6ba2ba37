package com.brilelor.kyc;

import kotlin.coroutines.Continuation;

/**
 * Suspend-style lookups: each returns a result or the suspension marker and resumes via
 * $completion.
 */
public interface KycLookupService {
  Object fetchIfscDetails(String ifscCode,
      Continuation $completion);

  Object sendOtpToNumber(String phoneNumber, long customerId,
      Continuation $completion);

  Object validateIfscCode(String ifscCode, String bankName,
      Continuation $completion);

  Object verifyOtpCode(String verificationId, String verificationCode,
      long customerId, Continuation $completion);
}
