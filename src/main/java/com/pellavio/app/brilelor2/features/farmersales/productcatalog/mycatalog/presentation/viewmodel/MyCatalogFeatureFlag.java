/*
 * Hard-coded flag: isMyCatalogEnabled always returns true, so every caller sees it on.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.viewmodel;

public abstract class MyCatalogFeatureFlag {

    public static boolean isMyCatalogEnabled() {
        return true;
    }
}
