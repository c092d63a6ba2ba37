package com.pellavio.app.brilelor2.features.farmersales.landing.ui;

/**
 * Entry point that injects the members of a {@link FarmSaleLandingFragment}.
 */
public interface FarmSaleLandingFragmentInjector {
  /**
   * Called at most once per fragment, from injectIfNeeded during attach.
   */
  void injectFragment(FarmSaleLandingFragment farmSaleLandingFragment);
}
