/*
 * Exposes KeyModule.provide() as a Dagger Factory<Boolean>. get() returns the boxed result, always
 * true. create() hands out one shared factory instance.
 */
package com.pellavio.app.brilelor2.features.help.data;

import dagger.internal.Factory;

public final class HelpSupportViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static HelpSupportViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return HelpSupportViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The JVM initialises this holder class on the first create() call, which gives lazy,
   * thread-safe creation of the single instance without a lock.
   */
  private static final class InstanceHolder {
    private static final HelpSupportViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new HelpSupportViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
