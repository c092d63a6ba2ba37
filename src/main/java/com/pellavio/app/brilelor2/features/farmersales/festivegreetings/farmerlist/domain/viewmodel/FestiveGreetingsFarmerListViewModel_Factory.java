/*
 * Supplies FestiveGreetingsFarmerListViewModel instances. The factory stores four providers, and
 * each get() call asks each provider for its value and hands the results to newInstance, which
 * calls the view model constructor. create is the static way to build the factory around those
 * providers, while newInstance builds a view model from values the caller already holds. Both
 * paths therefore share one constructor argument order: farmer list use case, SMS use case,
 * analytics, then saved state handle.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.analytics.FestiveGreetingsAnalytics;
import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.data.SendFestiveGreetingSmsUseCase;
import com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.usecase.GetFarmerListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FestiveGreetingsFarmerListViewModel_Factory implements Factory<FestiveGreetingsFarmerListViewModel> {
  private final Provider<GetFarmerListUseCase> getFarmerListUseCaseProvider;

  private final Provider<SendFestiveGreetingSmsUseCase> sendSMSUseCaseProvider;

  private final Provider<FestiveGreetingsAnalytics> analyticsProvider;

  /**
   * Resolved anew on every get(), just like the other three providers held here.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FestiveGreetingsFarmerListViewModel_Factory(
      Provider<GetFarmerListUseCase> getFarmerListUseCaseProvider,
      Provider<SendFestiveGreetingSmsUseCase> sendSMSUseCaseProvider,
      Provider<FestiveGreetingsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getFarmerListUseCaseProvider = getFarmerListUseCaseProvider;
    this.sendSMSUseCaseProvider = sendSMSUseCaseProvider;
    this.analyticsProvider = analyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FestiveGreetingsFarmerListViewModel get() {
    // Nothing is cached in this factory, so each view model receives whatever instances the
    // providers return at the moment of this call.
    return newInstance(getFarmerListUseCaseProvider.get(), sendSMSUseCaseProvider.get(), analyticsProvider.get(), savedStateHandleProvider.get());
  }

  public static FestiveGreetingsFarmerListViewModel_Factory create(
      Provider<GetFarmerListUseCase> getFarmerListUseCaseProvider,
      Provider<SendFestiveGreetingSmsUseCase> sendSMSUseCaseProvider,
      Provider<FestiveGreetingsAnalytics> analyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FestiveGreetingsFarmerListViewModel_Factory(getFarmerListUseCaseProvider, sendSMSUseCaseProvider, analyticsProvider, savedStateHandleProvider);
  }

  public static FestiveGreetingsFarmerListViewModel newInstance(
      GetFarmerListUseCase getFarmerListUseCase, SendFestiveGreetingSmsUseCase sendSMSUseCase,
      FestiveGreetingsAnalytics analytics, SavedStateHandle savedStateHandle) {
    return new FestiveGreetingsFarmerListViewModel(getFarmerListUseCase, sendSMSUseCase, analytics, savedStateHandle);
  }
}
