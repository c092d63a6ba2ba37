/*
 * Builds CreditProgramRepository instances for the dependency graph. get takes an
 * ICreditProgramDataSource from the stored provider, casts it, and hands it to newInstance, which
 * calls the one-argument constructor.
 */
package com.pellavio.app.brilelor2.features.welrevik.data.repositories;

import com.pellavio.app.brilelor2.features.welrevik.data.source.ICreditProgramDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreditProgramRepository_Factory implements Factory {
  private final Provider remoteDataSourceProvider;

  public CreditProgramRepository_Factory(Provider remoteDataSourceProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
  }

  public static CreditProgramRepository_Factory create(Provider remoteDataSourceProvider) {
    return new CreditProgramRepository_Factory(remoteDataSourceProvider);
  }

  public static CreditProgramRepository newInstance(ICreditProgramDataSource remoteDataSource) {
    return new CreditProgramRepository(remoteDataSource);
  }

  @Override
  public CreditProgramRepository get() {
    // The Provider is a raw type, so this cast is what ties it to ICreditProgramDataSource. A
    // provider that yields any other type fails here with ClassCastException.
    return newInstance((ICreditProgramDataSource) remoteDataSourceProvider.get());
  }
}
