/*
 * Builds FarmSaleProductSearchViewModel objects for Dagger by holding one Provider per constructor
 * dependency. On each get() it asks every provider for a value and hands the four results to
 * newInstance, which calls the constructor directly. The static create method only wraps the
 * providers, while newInstance serves callers that already hold the dependencies and want to skip
 * the providers.
 */
package com.pellavio.app.brilelor2.features.farmersales.farmsaleproductsearch.domain;

import androidx.lifecycle.SavedStateHandle;

import com.pellavio.app.brilelor2.features.farmersales.SellToFarmerAnalytics;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FarmSaleProductSearchViewModel_Factory implements Factory {
  /**
   * Queried again on every get(), so whether the view models share one use case depends on how
   * that binding is scoped, not on this class.
   */
  private final Provider<GetProductSuggestionForQueryUseCase> productSuggestionUseCaseProvider;

  private final Provider<SellToFarmerAnalytics> sellToFarmerAnalyticsProvider;

  private final Provider<ProductCatalogAnalytics> productCatalogAnalyticsProvider;

  /**
   * Resolved like the other dependencies, so the handle is whatever the binding yields at the
   * moment get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  public FarmSaleProductSearchViewModel_Factory(
      Provider<GetProductSuggestionForQueryUseCase> productSuggestionUseCaseProvider,
      Provider<SellToFarmerAnalytics> sellToFarmerAnalyticsProvider,
      Provider<ProductCatalogAnalytics> productCatalogAnalyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    this.productSuggestionUseCaseProvider = productSuggestionUseCaseProvider;
    this.sellToFarmerAnalyticsProvider = sellToFarmerAnalyticsProvider;
    this.productCatalogAnalyticsProvider = productCatalogAnalyticsProvider;
    this.savedStateHandleProvider = savedStateHandleProvider;
  }

  public static FarmSaleProductSearchViewModel_Factory create(
      Provider<GetProductSuggestionForQueryUseCase> productSuggestionUseCaseProvider,
      Provider<SellToFarmerAnalytics> sellToFarmerAnalyticsProvider,
      Provider<ProductCatalogAnalytics> productCatalogAnalyticsProvider,
      Provider<SavedStateHandle> savedStateHandleProvider) {
    return new FarmSaleProductSearchViewModel_Factory(productSuggestionUseCaseProvider, sellToFarmerAnalyticsProvider, productCatalogAnalyticsProvider, savedStateHandleProvider);
  }

  public static FarmSaleProductSearchViewModel newInstance(
      GetProductSuggestionForQueryUseCase productSuggestionUseCase,
      SellToFarmerAnalytics sellToFarmerAnalytics,
      ProductCatalogAnalytics productCatalogAnalytics, SavedStateHandle savedStateHandle) {
    // Argument order must match the view model constructor: suggestion use case, sell-to-farmer
    // analytics, catalog analytics, then saved state.
    return new FarmSaleProductSearchViewModel(productSuggestionUseCase, sellToFarmerAnalytics, productCatalogAnalytics, savedStateHandle);
  }

  @Override
  public FarmSaleProductSearchViewModel get() {
    // Each provider is read once per call, left to right, and nothing is cached, so every call
    // builds a new view model.
    return newInstance(productSuggestionUseCaseProvider.get(), sellToFarmerAnalyticsProvider.get(), productCatalogAnalyticsProvider.get(), savedStateHandleProvider.get());
  }
}
