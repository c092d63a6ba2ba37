/*
 * Declares the single call that injects a DynamicContentFragment's dependencies.
 */
package com.pellavio.app.brilelor2.features.onboarding.dynamic_content.views;

public interface DynamicContentFragmentInjector {
  void injectFragment(DynamicContentFragment fragment);
}
