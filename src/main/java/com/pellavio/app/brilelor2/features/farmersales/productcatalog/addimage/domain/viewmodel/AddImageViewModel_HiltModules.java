/*
 * Groups two holder modules for AddImageViewModel: BindsModule declares it as a ViewModel, and
 * KeyModule's provide always answers true.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AddImageViewModel_HiltModules {
  /**
   * Private constructor, so the holder class is never instantiated.
   */
  private AddImageViewModel_HiltModules() {
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(AddImageViewModel vm);
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }
}
