/*
 * Supplies BrilelorCatalogViewModel instances to the dependency graph. The graph calls create()
 * once with three providers, then calls get() whenever it needs a view model. get() pulls one
 * product use case, one view mapper and one analytics object and hands them to newInstance, the
 * single place that calls the constructor.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.viewmodel;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.usecase.GetBrilelorCatalogProducts;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.mapper.ProductCatalogViewMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds a BrilelorCatalogViewModel from three providers. Every get() asks each provider again, so
 * the scope of each dependency decides whether view models share instances.
 */
public final class BrilelorCatalogViewModel_Factory implements Factory<BrilelorCatalogViewModel> {
  private final Provider<GetBrilelorCatalogProducts> getBrilelorCatalogProductsProvider;

  private final Provider<ProductCatalogViewMapper> mapperProvider;

  private final Provider<ProductCatalogAnalytics> analyticsProvider;

  public BrilelorCatalogViewModel_Factory(Provider<GetBrilelorCatalogProducts> getBrilelorCatalogProductsProvider,
      Provider<ProductCatalogViewMapper> mapperProvider,
      Provider<ProductCatalogAnalytics> analyticsProvider) {
    this.getBrilelorCatalogProductsProvider = getBrilelorCatalogProductsProvider;
    this.mapperProvider = mapperProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BrilelorCatalogViewModel get() {
    // Arguments are evaluated left to right, so the use case provider is asked first, then the
    // mapper, then analytics; a provider that throws stops the build before the constructor runs.
    return newInstance(getBrilelorCatalogProductsProvider.get(), mapperProvider.get(), analyticsProvider.get());
  }

  public static BrilelorCatalogViewModel_Factory create(
      Provider<GetBrilelorCatalogProducts> getBrilelorCatalogProductsProvider,
      Provider<ProductCatalogViewMapper> mapperProvider,
      Provider<ProductCatalogAnalytics> analyticsProvider) {
    // Only stores the providers; nothing is resolved until get() is called.
    return new BrilelorCatalogViewModel_Factory(getBrilelorCatalogProductsProvider, mapperProvider, analyticsProvider);
  }

  /**
   * Static, so code holding ready instances can build the view model without providers.
   */
  public static BrilelorCatalogViewModel newInstance(GetBrilelorCatalogProducts getBrilelorCatalogProducts,
      ProductCatalogViewMapper mapper, ProductCatalogAnalytics analytics) {
    return new BrilelorCatalogViewModel(getBrilelorCatalogProducts, mapper, analytics);
  }
}
