/*
 * Exposes KeyModule.provide as a Factory<Boolean>. get() forwards to the static provide, which
 * always yields true. create returns one shared instance held in InstanceHolder, which class
 * initialization builds on first access.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.domain.viewmodel;

import dagger.internal.Factory;

public final class FestiveGreetingsFarmerListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FestiveGreetingsFarmerListViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FestiveGreetingsFarmerListViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final FestiveGreetingsFarmerListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FestiveGreetingsFarmerListViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
