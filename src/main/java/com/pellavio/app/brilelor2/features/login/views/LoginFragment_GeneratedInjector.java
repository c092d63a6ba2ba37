/*
 * Declares the single inject call that HiltLoginFragment reaches by casting its component.
 */
package com.pellavio.app.brilelor2.features.login.views;

public interface LoginFragment_GeneratedInjector {
  void inject(LoginFragment loginFragment);
}
