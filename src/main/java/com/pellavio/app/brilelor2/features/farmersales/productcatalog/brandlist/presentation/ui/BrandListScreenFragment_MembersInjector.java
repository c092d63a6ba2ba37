/*
 * Sets the analytics field on a BrandListScreenFragment. injectAnalytics writes the given
 * ProductCatalogAnalytics straight into the field without checks, so a null argument is stored as
 * null.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.presentation.ui;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics;

public abstract class BrandListScreenFragment_MembersInjector {
    public static void injectAnalytics(BrandListScreenFragment instance,
                                       ProductCatalogAnalytics analytics) {
        instance.analytics = analytics;
    }
}
