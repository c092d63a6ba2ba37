/*
 * KeyModule.provide always answers true, and BindsModule declares binds, which maps the product
 * search view model to the ViewModel type. Private constructors stop either holder from being
 * instantiated.
 */
package com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.domain;

import androidx.lifecycle.ViewModel;

public final class FarmSaleProductSearchViewModel_HiltModules {
  private FarmSaleProductSearchViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public abstract static class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(FarmSaleProductSearchViewModel vm);
  }
}
