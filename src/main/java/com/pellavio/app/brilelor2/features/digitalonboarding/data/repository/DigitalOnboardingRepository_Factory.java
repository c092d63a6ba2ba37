/*
 * Builds DigitalOnboardingRepository objects for Dagger. The factory keeps a Provider of the
 * remote data source, and each get() call pulls one source from it and hands it to newInstance,
 * which calls the constructor.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.data.repository;

import com.pellavio.app.brilelor2.features.digitalonboarding.data.source.IDigitalOnboardingRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DigitalOnboardingRepository_Factory implements Factory<DigitalOnboardingRepository> {
  private final Provider<IDigitalOnboardingRemoteDataSource> remoteDataSourceProvider;

  public DigitalOnboardingRepository_Factory(
      Provider<IDigitalOnboardingRemoteDataSource> remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  /**
   * Each call constructs a new repository; whether the data source is shared between repositories
   * depends on how the Provider is bound.
   */
  @Override
  public DigitalOnboardingRepository get() {
    return newInstance(remoteDataSourceProvider.get());
  }

  public static DigitalOnboardingRepository_Factory create(
      Provider<IDigitalOnboardingRemoteDataSource> remoteDataSourceProvider) {
    return new DigitalOnboardingRepository_Factory(remoteDataSourceProvider);
  }

  public static DigitalOnboardingRepository newInstance(
      IDigitalOnboardingRemoteDataSource remoteDataSource) {
    return new DigitalOnboardingRepository(remoteDataSource);
  }
}
