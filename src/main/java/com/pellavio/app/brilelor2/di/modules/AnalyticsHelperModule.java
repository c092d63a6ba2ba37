/*
 * Exposes the AbsPreferences returned by AnalyticsModule's provideAppPreferenceAnalytics, with a
 * null result rejected by checkNotNullFromProvides.
 */
package com.pellavio.app.brilelor2.di.modules;

import dependencies.AbsPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AnalyticsHelperModule implements Factory {
  public static AbsPreferences provideAnalyticsHelper(AnalyticsModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAppPreferenceAnalytics());
  }
}
