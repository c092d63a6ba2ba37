/*
 * A feature switch whose isEnabled check always reports searched products as on.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts;

public abstract class SearchedProductsFeature {
    public static boolean isEnabled() {
        return true;
    }
}
