/*
 * Builds HomeWidgetsRepository objects for Dagger from five stored providers. Each get call takes
 * one value from every provider and passes them to newInstance, which calls the repository
 * constructor. create wraps the given providers in a new factory. newInstance builds a repository
 * straight from values the caller already holds, with no provider involved.
 */
package com.pellavio.app.brilelor2.features.home.data.repository;

import com.pellavio.app.brilelor2.features.welrevik.data.source.ICreditProgramDataSource;
import com.pellavio.app.brilelor2.features.home.data.mapper.HomeWidgetsMapper;
import com.pellavio.app.brilelor2.features.home.data.source.HomeWidgetsSource;

import app.ui.contract.UserSessionContract;

import dagger.internal.Factory;

import javax.inject.Provider;

import com.brilelor.pendingpayments.domain.usecase.GetPendingPaymentSummaryUseCase;

public final class HomeWidgetsRepository_Factory implements Factory<HomeWidgetsRepository> {
  private final Provider<HomeWidgetsSource> widgetsSourceProvider;

  private final Provider<ICreditProgramDataSource> creditProgramDataSourceProvider;

  private final Provider<GetPendingPaymentSummaryUseCase> getPendingPaymentSummaryUseCaseProvider;

  private final Provider<HomeWidgetsMapper> mapperProvider;

  /**
   * Supplies the UserSessionContract that becomes the fifth repository constructor argument.
   */
  private final Provider<UserSessionContract> firebaseUtilsProvider;

  public HomeWidgetsRepository_Factory(Provider<HomeWidgetsSource> widgetsSourceProvider,
      Provider<ICreditProgramDataSource> creditProgramDataSourceProvider,
      Provider<GetPendingPaymentSummaryUseCase> getPendingPaymentSummaryUseCaseProvider,
      Provider<HomeWidgetsMapper> mapperProvider,
      Provider<UserSessionContract> firebaseUtilsProvider) {
    this.widgetsSourceProvider = widgetsSourceProvider;
    this.creditProgramDataSourceProvider = creditProgramDataSourceProvider;
    this.getPendingPaymentSummaryUseCaseProvider = getPendingPaymentSummaryUseCaseProvider;
    this.mapperProvider = mapperProvider;
    this.firebaseUtilsProvider = firebaseUtilsProvider;
  }

  /**
   * Returns a new repository on every call. Whether repositories share dependencies depends on how
   * the providers are bound. The argument order must match the HomeWidgetsRepository constructor.
   */
  @Override
  public HomeWidgetsRepository get() {
    return newInstance(widgetsSourceProvider.get(), creditProgramDataSourceProvider.get(), getPendingPaymentSummaryUseCaseProvider.get(), mapperProvider.get(), firebaseUtilsProvider.get());
  }

  /**
   * Returns a new factory each time. No provider is called until get runs, so dependencies are
   * resolved lazily.
   */
  public static HomeWidgetsRepository_Factory create(
      Provider<HomeWidgetsSource> widgetsSourceProvider,
      Provider<ICreditProgramDataSource> creditProgramDataSourceProvider,
      Provider<GetPendingPaymentSummaryUseCase> getPendingPaymentSummaryUseCaseProvider,
      Provider<HomeWidgetsMapper> mapperProvider,
      Provider<UserSessionContract> firebaseUtilsProvider) {
    return new HomeWidgetsRepository_Factory(widgetsSourceProvider, creditProgramDataSourceProvider, getPendingPaymentSummaryUseCaseProvider, mapperProvider, firebaseUtilsProvider);
  }

  /**
   * Lets callers that already hold all five dependencies build a repository without providers. get
   * delegates here.
   */
  public static HomeWidgetsRepository newInstance(HomeWidgetsSource widgetsSource,
      ICreditProgramDataSource creditProgramDataSource,
      GetPendingPaymentSummaryUseCase getPendingPaymentSummaryUseCase, HomeWidgetsMapper mapper,
      UserSessionContract firebaseUtils) {
    return new HomeWidgetsRepository(widgetsSource, creditProgramDataSource, getPendingPaymentSummaryUseCase, mapper, firebaseUtils);
  }
}
