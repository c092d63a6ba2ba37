/*
 * Declares the single inject call that HiltLanguageSelectionFragment reaches by casting its
 * component.
 */
package com.pellavio.app.brilelor2.features.login.views;

public interface LanguageSelectionFragment_GeneratedInjector {
  void inject(LanguageSelectionFragment languageSelectionFragment);
}
