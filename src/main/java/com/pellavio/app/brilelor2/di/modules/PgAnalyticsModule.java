package com.pellavio.app.brilelor2.di.modules;

import com.brilelor.pg.analytics.IPGAnalytics;
import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class PgAnalyticsModule implements Factory {
  /**
   * Builds IPGAnalytics from the AnalyticsInteractor, the same input AbsAnalyticsModule uses for
   * IAbsAnalytics.
   */
  public static IPGAnalytics providePgAnalytics(AnalyticsModule instance,
      AnalyticsInteractor analyticsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.providePGAnalytics(analyticsInteractor));
  }
}
