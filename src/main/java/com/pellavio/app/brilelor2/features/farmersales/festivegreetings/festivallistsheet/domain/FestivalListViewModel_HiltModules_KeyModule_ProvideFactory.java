/*
 * Returns KeyModule's constant true as a Dagger Factory<Boolean>, and create() hands out one
 * shared instance.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain;

import dagger.internal.Factory;

public final class FestivalListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  /**
   * InstanceHolder is initialised only the first time it is used, so JVM class initialisation
   * builds the single instance lazily and only once.
   */
  public static FestivalListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FestivalListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final FestivalListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FestivalListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
