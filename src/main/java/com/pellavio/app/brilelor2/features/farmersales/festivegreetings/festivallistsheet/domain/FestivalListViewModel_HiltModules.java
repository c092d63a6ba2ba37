/*
 * Declares two nested holders for Hilt's view model setup: BindsModule binds FestivalListViewModel
 * as a ViewModel, and KeyModule provides a constant true. The private constructors block
 * instantiation.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain;

import androidx.lifecycle.ViewModel;

public final class FestivalListViewModel_HiltModules {
  private FestivalListViewModel_HiltModules() {}

  public static abstract class BindsModule {
    private BindsModule() {}

    public abstract ViewModel binds(FestivalListViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {}

    public static boolean provide() {
      return true;
    }
  }
}
