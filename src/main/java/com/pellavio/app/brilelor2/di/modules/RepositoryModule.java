package com.pellavio.app.brilelor2.di.modules;

import app.ui.contract.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class RepositoryModule implements Factory {
  /**
   * The given AppPreferences is handed to CoreBindingsModule's companion, which returns that same
   * instance.
   */
  public static AppPreferences provideRepository(AppPreferences instance) {
    AppPreferences _instance = CoreBindingsModule.Companion.provideLocalStoreContract(instance);
    return Preconditions.checkNotNullFromProvides(_instance);
  }
}
