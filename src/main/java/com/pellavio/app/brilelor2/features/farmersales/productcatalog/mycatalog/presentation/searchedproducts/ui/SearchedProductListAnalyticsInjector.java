/*
 * A static setter that writes the analytics object straight into the fragment's
 * productCatalogAnalytics field, so that field must be visible within this package.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.ui;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics;

public abstract class SearchedProductListAnalyticsInjector {
    public static void setAnalytics(SearchedProductListFragment instance, ProductCatalogAnalytics analytics) {
        instance.productCatalogAnalytics = analytics;
    }
}
