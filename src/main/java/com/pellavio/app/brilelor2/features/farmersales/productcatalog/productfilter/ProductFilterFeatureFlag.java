/*
 * Hard-coded flag: isProductFilterEnabled always returns true for every caller.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter;

public abstract class ProductFilterFeatureFlag {
    public static boolean isProductFilterEnabled() {
        return true;
    }
}
