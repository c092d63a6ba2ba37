/*
 * A static setter that stores the given analytics object directly in the fragment's analytics
 * field, so that field must be reachable from this package.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics;

public abstract class ProductCatalogListAnalyticsInjector {
    public static void setAnalytics(ProductCatalogListFragment instance, ProductCatalogAnalytics analytics) {
        instance.analytics = analytics;
    }
}
