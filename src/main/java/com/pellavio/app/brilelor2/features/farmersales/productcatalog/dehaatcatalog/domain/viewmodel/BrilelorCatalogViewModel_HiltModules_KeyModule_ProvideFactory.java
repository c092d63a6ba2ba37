/*
 * Exposes the key module's boolean through the Factory interface; create() hands every caller the
 * same instance, built when the nested holder class is first loaded.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.viewmodel;

import dagger.internal.Factory;

public final class BrilelorCatalogViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Returns the key module's value, true, boxed as a Boolean.
    return provide();
  }

  public static BrilelorCatalogViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BrilelorCatalogViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final BrilelorCatalogViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrilelorCatalogViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
