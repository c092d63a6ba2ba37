/*
 * Dagger factory that builds an AppConfigUseCase from a single HomeWidgetsRepository provider. get
 * asks the provider for a repository on each call and returns a new use case wrapping it.
 */
package com.pellavio.app.brilelor2.features.home.domain;

import com.pellavio.app.brilelor2.features.home.data.repository.HomeWidgetsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppConfigUseCase_Factory implements Factory<AppConfigUseCase> {
  private final Provider<HomeWidgetsRepository> repositoryProvider;

  public AppConfigUseCase_Factory(Provider<HomeWidgetsRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public AppConfigUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static AppConfigUseCase_Factory create(
      Provider<HomeWidgetsRepository> repositoryProvider) {
    return new AppConfigUseCase_Factory(repositoryProvider);
  }

  /**
   * Builds the use case from a repository the caller already holds, without going through a
   * provider.
   */
  public static AppConfigUseCase newInstance(HomeWidgetsRepository repository) {
    return new AppConfigUseCase(repository);
  }
}
