/*
 * Provides IAbsAnalytics by asking AnalyticsModule to build it from the AnalyticsInteractor. If
 * the module returns null, checkNotNullFromProvides throws instead of passing the null on.
 */
package com.pellavio.app.brilelor2.di.modules;

import com.pellavio.app.brilelor2.interactors.AnalyticsInteractor;
import com.solrotec.presentation.analytics.IAbsAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public abstract class AbsAnalyticsModule implements Factory {
  public static IAbsAnalytics provideAnalytics(AnalyticsModule instance,
      AnalyticsInteractor analyticsInteractor) {
    return Preconditions.checkNotNullFromProvides(instance.provideAbsAnalytics(analyticsInteractor));
  }
}
