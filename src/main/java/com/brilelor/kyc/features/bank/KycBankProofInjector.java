/*
 * Hilt entry point through which the base activity injects KycBankProofActivity once.
 */
package com.brilelor.kyc.features.bank;

public interface KycBankProofInjector {
  void injectActivity(KycBankProofActivity activity);
}
