/*
 * Sets the analytics field of an AddProductDetailsFragment by direct assignment. This requires the
 * field to be visible from this package. Calling it a second time simply overwrites the earlier
 * value.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics;

public abstract class AddProductDetailsFragment_MembersInjector {
    public static void injectAnalytics(AddProductDetailsFragment addProductDetailsFragment, ProductCatalogAnalytics productCatalogAnalytics) {
        addProductDetailsFragment.analytics = productCatalogAnalytics;
    }
}
