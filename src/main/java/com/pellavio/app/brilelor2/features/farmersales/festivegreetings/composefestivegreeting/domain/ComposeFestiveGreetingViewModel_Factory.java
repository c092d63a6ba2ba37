/*
 * Builds ComposeFestiveGreetingViewModel for Dagger from three providers: the greeting-details use
 * case, the festival-list use case and the festive greetings analytics. On each get() it reads
 * every provider once and passes the results to newInstance, which calls the view model
 * constructor. create is a static shortcut that only wraps the providers, and newInstance lets
 * code that already holds the dependencies build the view model without going through the
 * providers.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.domain;

import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.analytics.FestiveGreetingsAnalytics;
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.data.GetFestiveGreetingDetailsUseCase;
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data.GetFestivalListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ComposeFestiveGreetingViewModel_Factory implements Factory {
  private final Provider<GetFestiveGreetingDetailsUseCase> getFestiveGreetingDetailsUseCaseProvider;

  private final Provider<GetFestivalListUseCase> getFestivalListUseCaseProvider;

  /**
   * Like the use case providers, this is read anew on each get(), so sharing depends on the
   * binding's scope.
   */
  private final Provider<FestiveGreetingsAnalytics> analyticsProvider;

  public ComposeFestiveGreetingViewModel_Factory(
      Provider<GetFestiveGreetingDetailsUseCase> getFestiveGreetingDetailsUseCaseProvider,
      Provider<GetFestivalListUseCase> getFestivalListUseCaseProvider,
      Provider<FestiveGreetingsAnalytics> analyticsProvider) {
    this.getFestiveGreetingDetailsUseCaseProvider = getFestiveGreetingDetailsUseCaseProvider;
    this.getFestivalListUseCaseProvider = getFestivalListUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static ComposeFestiveGreetingViewModel_Factory create(
      Provider<GetFestiveGreetingDetailsUseCase> getFestiveGreetingDetailsUseCaseProvider,
      Provider<GetFestivalListUseCase> getFestivalListUseCaseProvider,
      Provider<FestiveGreetingsAnalytics> analyticsProvider) {
    return new ComposeFestiveGreetingViewModel_Factory(getFestiveGreetingDetailsUseCaseProvider, getFestivalListUseCaseProvider, analyticsProvider);
  }

  public static ComposeFestiveGreetingViewModel newInstance(
      GetFestiveGreetingDetailsUseCase getFestiveGreetingDetailsUseCase,
      GetFestivalListUseCase getFestivalListUseCase, FestiveGreetingsAnalytics analytics) {
    // Arguments follow the constructor order: greeting details use case, festival list use case,
    // then analytics.
    return new ComposeFestiveGreetingViewModel(getFestiveGreetingDetailsUseCase, getFestivalListUseCase, analytics);
  }

  @Override
  public ComposeFestiveGreetingViewModel get() {
    // Each provider is queried once per call, in constructor order, and the new view model is not
    // retained.
    return newInstance(getFestiveGreetingDetailsUseCaseProvider.get(), getFestivalListUseCaseProvider.get(), analyticsProvider.get());
  }
}
