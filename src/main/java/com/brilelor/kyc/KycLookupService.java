package com.brilelor.kyc;

import kotlin.coroutines.Continuation;

/**
 * OCR of the farmer's ID-proof photos (Aadhaar front and back, PAN front), as Kotlin suspend
 * functions seen from Java: each returns a result or the suspension marker and resumes via
 * continuation.
 */
public interface KycLookupService {
  Object getFarmerPanOcr(String frontUrl,
      Continuation continuation);

  Object getPanOcr(String frontUrl, long farmerId,
      Continuation continuation);

  Object getFarmerAadhaarOcr(String frontUrl, String backUrl,
      Continuation continuation);

  Object getAadhaarOcr(String frontUrl, String backUrl,
      long farmerId, Continuation continuation);
}
