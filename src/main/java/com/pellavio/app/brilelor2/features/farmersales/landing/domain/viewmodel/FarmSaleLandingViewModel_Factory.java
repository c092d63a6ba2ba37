/*
 * Supplies FarmSaleLandingViewModel to Dagger: get asks the stored Provider for a
 * GetFarmSaleLandingState on every call and passes it to newInstance, so each get returns a new
 * view model.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.viewmodel;

import com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase.GetFarmSaleLandingState;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FarmSaleLandingViewModel_Factory implements Factory<FarmSaleLandingViewModel> {
  private final Provider<GetFarmSaleLandingState> getFarmSaleLandingStateProvider;

  public FarmSaleLandingViewModel_Factory(
      Provider<GetFarmSaleLandingState> getFarmSaleLandingStateProvider) {
    this.getFarmSaleLandingStateProvider = getFarmSaleLandingStateProvider;
  }

  @Override
  public FarmSaleLandingViewModel get() {
    // The provider is queried on each call rather than cached, so whoever supplied the provider
    // decides whether the use case is shared.
    return newInstance(getFarmSaleLandingStateProvider.get());
  }

  public static FarmSaleLandingViewModel_Factory create(
      Provider<GetFarmSaleLandingState> getFarmSaleLandingStateProvider) {
    return new FarmSaleLandingViewModel_Factory(getFarmSaleLandingStateProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold the use case.
   */
  public static FarmSaleLandingViewModel newInstance(GetFarmSaleLandingState getFarmSaleLandingState) {
    return new FarmSaleLandingViewModel(getFarmSaleLandingState);
  }
}
