/*
 * Supplies the KeyModule flag as a Factory: get() boxes the true result of provide, and create
 * returns one shared instance.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addimage.domain.viewmodel;

import dagger.internal.Factory;

public final class AddImageViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AddImageViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AddImageViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The holder delays building the shared instance until create is first called, using the class
   * loader's one-time initialization.
   */
  private static final class InstanceHolder {
    private static final AddImageViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddImageViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
