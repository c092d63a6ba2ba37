/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>, where get() returns the boxed true
 * value. create always hands back a single instance, which the nested holder class creates when it
 * is first accessed, without any locking.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.domain;

import dagger.internal.Factory;

public final class ComposeFestiveGreetingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ComposeFestiveGreetingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ComposeFestiveGreetingViewModel_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    private static final ComposeFestiveGreetingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ComposeFestiveGreetingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
