/*
 * Exposes KeyModule.provide as a Dagger Factory of Boolean; get and the static provide both
 * forward to it, so every call yields true.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.viewmodel;

import dagger.internal.Factory;

public final class FarmSaleLandingViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FarmSaleLandingViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FarmSaleLandingViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class delays building the one shared factory until create first runs, and JVM class
   * initialization builds it only once even under concurrent calls.
   */
  private static final class InstanceHolder {
    private static final FarmSaleLandingViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new FarmSaleLandingViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
