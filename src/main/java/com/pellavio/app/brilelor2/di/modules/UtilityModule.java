/*
 * Provides a ScreenLogger built from the given ScreenViewLogger.
 */
package com.pellavio.app.brilelor2.di.modules;

import com.pellavio.app.brilelor2.utilities.ScreenViewLogger;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import analytics.ScreenLogger;

public abstract class UtilityModule implements Factory {
  /**
   * Adapts the given ScreenViewLogger to the ScreenLogger type through CoreBindingsModule's
   * companion.
   */
  public static ScreenLogger provideUtility(ScreenViewLogger screenViewLogger) {
    // The companion receives the ScreenViewLogger. Whatever it returns must be non-null, or the
    // following check throws.
    ScreenLogger _instance = CoreBindingsModule.Companion.provideFirebaseLogger(screenViewLogger);
    return Preconditions.checkNotNullFromProvides(_instance);
  }
}
