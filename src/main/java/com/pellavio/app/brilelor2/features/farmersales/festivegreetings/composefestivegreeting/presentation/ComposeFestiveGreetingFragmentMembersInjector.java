/*
 * Writes a FestiveGreetingsAnalytics value directly into the fragment's analytics field, so that
 * field cannot be private and must stay visible to this package.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation;

import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.analytics.FestiveGreetingsAnalytics;

public abstract class ComposeFestiveGreetingFragmentMembersInjector {
  public static void injectAnalytics(ComposeFestiveGreetingFragment instance,
      FestiveGreetingsAnalytics analytics) {
    instance.analytics = analytics;
  }
}
