/*
 * Groups two nested modules for BrilelorCatalogViewModel; private constructors keep every class
 * here from being instantiated.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.viewmodel;

import androidx.lifecycle.ViewModel;

public final class BrilelorCatalogViewModel_HiltModules {
  private BrilelorCatalogViewModel_HiltModules() {
  }

  // Marks BrilelorCatalogViewModel as a Hilt view model.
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

    /**
     * Declared only, with no body, to expose the view model under the ViewModel type.
     */
    public abstract ViewModel binds(BrilelorCatalogViewModel vm);
  }
}
