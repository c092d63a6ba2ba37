/*
 * Wraps KeyModule.provide as a Dagger Factory<Boolean>, where get() boxes its always-true result.
 * create always returns one shared instance, which the holder class builds when it is first
 * touched, so no locking is needed.
 */
package com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.domain;

import dagger.internal.Factory;

public final class FarmSaleProductSearchViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FarmSaleProductSearchViewModel_HiltModules_KeyModule_ProvideFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FarmSaleProductSearchViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FarmSaleProductSearchViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FarmSaleProductSearchViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
