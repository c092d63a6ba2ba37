/*
 * Declares the single inject call that HiltLoginActivity reaches through its component.
 */
package com.pellavio.app.brilelor2.features.login.views;

public interface LoginActivity_GeneratedInjector {
  void inject(LoginActivity loginActivity);
}
