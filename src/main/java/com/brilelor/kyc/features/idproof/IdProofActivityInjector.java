/*
 * Injection hook: the base activity casts its component to this type and calls it.
 */
package com.brilelor.kyc.features.idproof;

public interface IdProofActivityInjector {
    void injectIdProofActivity(KycIdProofActivity activity);
}
