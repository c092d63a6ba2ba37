package com.pellavio.app.brilelor2.di.modules;

import app.ui.contract.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class CoreServiceModule implements Factory {
  /**
   * Takes no arguments; the AppPreferences comes from CoreBindingsModule's companion, not from the
   * graph.
   */
  public static AppPreferences provideCoreService() {
    AppPreferences _instance = CoreBindingsModule.Companion.provideLocalStore();
    return Preconditions.checkNotNullFromProvides(_instance);
  }
}
