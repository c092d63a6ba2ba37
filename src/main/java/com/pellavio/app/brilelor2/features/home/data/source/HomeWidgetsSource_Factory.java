/*
 * Builds HomeWidgetsSource objects for Dagger from five providers: a ComponentProvider, an Android
 * Context, a NetworkManager, a HomeWidgetsQueryBuilder and a UserSessionContract. Each get takes
 * one value from every provider and hands them to newInstance, which calls the source constructor
 * in that same order.
 */
package com.pellavio.app.brilelor2.features.home.data.source;

import android.content.Context;

import com.pellavio.app.brilelor2.NetworkManager;

import app.ui.contract.UserSessionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking.ComponentProvider;

public final class HomeWidgetsSource_Factory implements Factory<HomeWidgetsSource> {
  private final Provider<ComponentProvider> apiClientProvider;

  /**
   * Supplies the Android Context passed to the source as its second constructor argument.
   */
  private final Provider<Context> contextProvider;

  private final Provider<NetworkManager> networkManagerProvider;

  private final Provider<HomeWidgetsQueryBuilder> queryBuilderProvider;

  private final Provider<UserSessionContract> firebaseUtilsProvider;

  public HomeWidgetsSource_Factory(Provider<ComponentProvider> apiClientProvider,
      Provider<Context> contextProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<HomeWidgetsQueryBuilder> queryBuilderProvider,
      Provider<UserSessionContract> firebaseUtilsProvider) {
    this.apiClientProvider = apiClientProvider;
    this.contextProvider = contextProvider;
    this.networkManagerProvider = networkManagerProvider;
    this.queryBuilderProvider = queryBuilderProvider;
    this.firebaseUtilsProvider = firebaseUtilsProvider;
  }

  /**
   * Returns a new HomeWidgetsSource on every call. The arguments must stay in the order the
   * HomeWidgetsSource constructor declares them.
   */
  @Override
  public HomeWidgetsSource get() {
    return newInstance(apiClientProvider.get(), contextProvider.get(), networkManagerProvider.get(), queryBuilderProvider.get(), firebaseUtilsProvider.get());
  }

  /**
   * Only stores the providers; none of them is called until get runs.
   */
  public static HomeWidgetsSource_Factory create(Provider<ComponentProvider> apiClientProvider,
      Provider<Context> contextProvider, Provider<NetworkManager> networkManagerProvider,
      Provider<HomeWidgetsQueryBuilder> queryBuilderProvider,
      Provider<UserSessionContract> firebaseUtilsProvider) {
    return new HomeWidgetsSource_Factory(apiClientProvider, contextProvider, networkManagerProvider, queryBuilderProvider, firebaseUtilsProvider);
  }

  /**
   * Builds a source directly from ready values, skipping the providers. get delegates here.
   */
  public static HomeWidgetsSource newInstance(ComponentProvider apiClient, Context context,
      NetworkManager networkManager, HomeWidgetsQueryBuilder queryBuilder,
      UserSessionContract firebaseUtils) {
    return new HomeWidgetsSource(apiClient, context, networkManager, queryBuilder, firebaseUtils);
  }
}
