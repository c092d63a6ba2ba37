/*
 * Creates FestivalListViewModel objects by taking a GetFestivalListUseCase and a SavedStateHandle
 * from their providers and passing both to the view model constructor. create() wraps the
 * providers, get() resolves them on each call, and newInstance() builds from values the caller
 * already holds.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.domain;

import androidx.lifecycle.SavedStateHandle;

import com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.data.GetFestivalListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FestivalListViewModel_Factory implements Factory<FestivalListViewModel> {
  private final Provider<GetFestivalListUseCase> getFestivalListUseCaseProvider;

  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FestivalListViewModel_Factory(
      Provider<GetFestivalListUseCase> getFestivalListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.getFestivalListUseCaseProvider = getFestivalListUseCaseProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  @Override
  public FestivalListViewModel get() {
    // Each call builds a new view model. For example, two get() calls give two separate instances,
    // each with whatever the providers return at that moment.
    return newInstance(getFestivalListUseCaseProvider.get(), savedStateHandleProvider.get());
  }

  public static FestivalListViewModel_Factory create(
      Provider<GetFestivalListUseCase> getFestivalListUseCaseProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FestivalListViewModel_Factory(getFestivalListUseCaseProvider, savedStateHandleProvider);
  }

  /**
   * This takes ready values and skips the providers. get() also goes through it, so both paths
   * build the view model the same way.
   */
  public static FestivalListViewModel newInstance(GetFestivalListUseCase getFestivalListUseCase,
      SavedStateHandle savedStateHandle) {
    return new FestivalListViewModel(getFestivalListUseCase, savedStateHandle);
  }
}
