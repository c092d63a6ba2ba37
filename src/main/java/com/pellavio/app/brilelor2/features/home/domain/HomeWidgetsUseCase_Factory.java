/*
 * Dagger factory that makes a new HomeWidgetsUseCase on every get. The HomeWidgetsRepository it
 * wraps is pulled from the stored provider at that moment.
 */
package com.pellavio.app.brilelor2.features.home.domain;

import com.pellavio.app.brilelor2.features.home.data.repository.HomeWidgetsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeWidgetsUseCase_Factory implements Factory<HomeWidgetsUseCase> {
  private final Provider<HomeWidgetsRepository> repositoryProvider;

  public HomeWidgetsUseCase_Factory(Provider<HomeWidgetsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HomeWidgetsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  /**
   * Returns a new factory around the provider. The provider is not called until get.
   */
  public static HomeWidgetsUseCase_Factory create(
      Provider<HomeWidgetsRepository> repositoryProvider) {
    return new HomeWidgetsUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds a use case from an existing repository; get delegates here.
   */
  public static HomeWidgetsUseCase newInstance(HomeWidgetsRepository repository) {
    return new HomeWidgetsUseCase(repository);
  }
}
