/*
 * Lets the dependency graph build BelviRaRepository from an IBelviRaRemoteDataSource and a
 * PdfDownloader. The graph obtains the factory once through create, which only stores the two
 * providers; each get then resolves both providers and passes the results, in constructor order,
 * to newInstance.
 */
package com.pellavio.app.brilelor2.belvira.data.repositories;

import com.pellavio.app.brilelor2.belvira.data.source.IBelviRaRemoteDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.ui.contract.PdfDownloader;

/**
 * Dagger factory for BelviRaRepository. Each get() builds a new repository from whatever the
 * two providers return at that moment.
 */
public final class BelviRaRepository_Factory implements Factory<BelviRaRepository> {
  private final Provider<IBelviRaRemoteDataSource> remoteDataSourceProvider;

  private final Provider<PdfDownloader> attachmentUtilsProvider;

  public BelviRaRepository_Factory(
      Provider<IBelviRaRemoteDataSource> remoteDataSourceProvider,
      Provider<PdfDownloader> attachmentUtilsProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.attachmentUtilsProvider = attachmentUtilsProvider;
  }

  @Override
  public BelviRaRepository get() {
    return newInstance(remoteDataSourceProvider.get(), attachmentUtilsProvider.get());
  }

  public static BelviRaRepository_Factory create(
      Provider<IBelviRaRemoteDataSource> remoteDataSourceProvider,
      Provider<PdfDownloader> attachmentUtilsProvider) {
    return new BelviRaRepository_Factory(remoteDataSourceProvider, attachmentUtilsProvider);
  }

  /**
   * Builds the repository from values already in hand without touching either provider; get routes
   * through here, so both paths construct it the same way.
   */
  public static BelviRaRepository newInstance(
      IBelviRaRemoteDataSource remoteDataSource, PdfDownloader attachmentUtils) {
    return new BelviRaRepository(remoteDataSource, attachmentUtils);
  }
}
