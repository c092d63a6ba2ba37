/*
 * Declares the single inject call that HiltOTPFragment reaches by casting its component.
 */
package com.pellavio.app.brilelor2.features.login.views;

public interface OTPFragment_GeneratedInjector {
  void inject(OTPFragment oTPFragment);
}
