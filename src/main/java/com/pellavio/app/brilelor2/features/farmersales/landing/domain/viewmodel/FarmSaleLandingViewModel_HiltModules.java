/*
 * Groups two holders for the landing view model's Hilt wiring: BindsModule declares an abstract
 * binding of FarmSaleLandingViewModel as ViewModel, and KeyModule's provide always returns true.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.viewmodel;

import androidx.lifecycle.ViewModel;

public final class FarmSaleLandingViewModel_HiltModules {
  private FarmSaleLandingViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FarmSaleLandingViewModel viewModel);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
