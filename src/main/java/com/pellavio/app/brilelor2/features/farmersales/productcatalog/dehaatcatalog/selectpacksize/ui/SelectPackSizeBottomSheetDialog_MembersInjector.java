/*
 * Assigns the given analytics object straight to the dialog's field, so that field must not be
 * private, and each call replaces it.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.selectpacksize.ui;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics;

public abstract class SelectPackSizeBottomSheetDialog_MembersInjector {
  public static void injectAnalytics(SelectPackSizeBottomSheetDialog instance,
      ProductCatalogAnalytics analytics) {
    instance.analytics = analytics;
  }
}
