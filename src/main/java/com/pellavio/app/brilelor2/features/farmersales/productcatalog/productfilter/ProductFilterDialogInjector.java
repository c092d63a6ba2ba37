/*
 * Injects a ProductFilterDialog; the dialog base casts its component to this.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter;

public interface ProductFilterDialogInjector {
    void inject(ProductFilterDialog fragment);
}
