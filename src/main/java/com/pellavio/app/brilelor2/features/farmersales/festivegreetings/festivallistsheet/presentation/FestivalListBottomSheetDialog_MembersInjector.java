/*
 * Writes the dialog's analytics field directly, so that field must be visible from this package.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.presentation;

import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.analytics.FestiveGreetingsAnalytics;

public abstract class FestivalListBottomSheetDialog_MembersInjector {
  public static void injectAnalytics(FestivalListBottomSheetDialog instance,
      FestiveGreetingsAnalytics analytics) {
    instance.analytics = analytics;
  }
}
