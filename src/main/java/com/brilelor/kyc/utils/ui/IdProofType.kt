/*
 * Returns the saved ID proof type, or Aadhaar when none is stored.
 */
package com.brilelor.kyc.utils.ui

import androidx.lifecycle.SavedStateHandle
import com.brilelor.kyc.model.IdProofType

fun SavedStateHandle.getIdProofType(): IdProofType {
   return get<IdProofType>("ID_PROOF_TYPE")?: IdProofType.Aadhaar
}
