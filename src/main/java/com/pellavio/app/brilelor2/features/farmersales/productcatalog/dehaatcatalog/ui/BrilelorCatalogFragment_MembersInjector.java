package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.ui;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics;

/**
 * Writes the field directly, so analytics in BrilelorCatalogFragment cannot be private.
 */
public abstract class BrilelorCatalogFragment_MembersInjector {
  public static void injectAnalytics(BrilelorCatalogFragment instance, ProductCatalogAnalytics analytics) {
    instance.analytics = analytics;
  }
}
