package com.pellavio.app.brilelor2.di.modules;

import com.pellavio.app.brilelor2.utilities.ScreenViewLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import providers.ScreenLogger;

public abstract class UtilityModule implements Factory {
  /**
   * Adapts the given ScreenViewLogger to the ScreenLogger type through DeepLinkHandler's
   * companion.
   */
  public static ScreenLogger provideUtility(ScreenViewLogger screenViewLogger) {
    ScreenLogger _instance = DeepLinkHandler.Companion.provideScreenLogger(screenViewLogger);
    return Preconditions.c(_instance);
  }
}
