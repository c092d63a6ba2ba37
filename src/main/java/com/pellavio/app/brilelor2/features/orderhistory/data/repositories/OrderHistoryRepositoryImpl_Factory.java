/*
 * Builds OrderHistoryRepositoryImpl for Dagger from four providers: a remote data source, a
 * response mapper, app preferences and a user session contract. get() pulls a value from every
 * provider on each call, casts each to its expected type and passes them to newInstance, so every
 * call yields a new repository. create() stores the providers as given, without null checks, and
 * nothing is fetched until get() runs.
 */
package com.pellavio.app.brilelor2.features.orderhistory.data.repositories;

import com.pellavio.app.brilelor2.features.orderhistory.data.mappers.OrderHistoryApiResponseMapper;
import com.pellavio.app.brilelor2.features.orderhistory.data.source.IOrderHistoryDataSource;

import app.ui.contract.AppPreferences;
import app.ui.contract.UserSessionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OrderHistoryRepositoryImpl_Factory implements Factory {
  private final Provider remoteDataSourceProvider;

  private final Provider orderHistoryAPIResponseMapperProvider;

  private final Provider preferenceProvider;

  private final Provider firebaseUtilsProvider;

  public OrderHistoryRepositoryImpl_Factory(Provider remoteDataSourceProvider,
      Provider orderHistoryAPIResponseMapperProvider, Provider preferenceProvider,
      Provider firebaseUtilsProvider) {
    this.remoteDataSourceProvider = remoteDataSourceProvider;
    this.orderHistoryAPIResponseMapperProvider = orderHistoryAPIResponseMapperProvider;
    this.preferenceProvider = preferenceProvider;
    this.firebaseUtilsProvider = firebaseUtilsProvider;
  }

  @Override
  public OrderHistoryRepositoryImpl get() {
    // Each cast throws ClassCastException if a provider supplies the wrong type, and the argument
    // order must match the repository constructor.
    return newInstance((IOrderHistoryDataSource) remoteDataSourceProvider.get(), (OrderHistoryApiResponseMapper) orderHistoryAPIResponseMapperProvider.get(), (AppPreferences) preferenceProvider.get(), (UserSessionContract) firebaseUtilsProvider.get());
  }

  public static OrderHistoryRepositoryImpl_Factory create(Provider remoteDataSourceProvider,
      Provider orderHistoryAPIResponseMapperProvider, Provider preferenceProvider,
      Provider firebaseUtilsProvider) {
    return new OrderHistoryRepositoryImpl_Factory(remoteDataSourceProvider, orderHistoryAPIResponseMapperProvider, preferenceProvider, firebaseUtilsProvider);
  }

  /**
   * Builds the repository directly from ready values, bypassing the providers.
   */
  public static OrderHistoryRepositoryImpl newInstance(IOrderHistoryDataSource remoteDataSource,
      OrderHistoryApiResponseMapper orderHistoryAPIResponseMapper,
      AppPreferences preference, UserSessionContract firebaseUtils) {
    return new OrderHistoryRepositoryImpl(remoteDataSource, orderHistoryAPIResponseMapper, preference, firebaseUtils);
  }
}
