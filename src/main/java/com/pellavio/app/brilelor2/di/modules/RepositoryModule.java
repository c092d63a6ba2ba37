package com.pellavio.app.brilelor2.di.modules;

import app.ui.contract.AppPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import providers.PreferenceProvider;

public abstract class RepositoryModule implements Factory {
  /**
   * The given AppPreferences is handed to DeepLinkHandler's companion, which builds the
   * PreferenceProvider returned.
   */
  public static PreferenceProvider provideRepository(AppPreferences instance) {
    PreferenceProvider _instance = DeepLinkHandler.Companion.providePreferenceProvider(instance);
    return Preconditions.c(_instance);
  }
}
