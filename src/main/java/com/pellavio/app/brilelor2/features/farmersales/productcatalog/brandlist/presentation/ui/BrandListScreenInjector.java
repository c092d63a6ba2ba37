/*
 * Entry point that HiltBrandListScreenFragment.inject() casts its component to and then calls.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.presentation.ui;

public interface BrandListScreenInjector {
    void injectFragment(BrandListScreenFragment unsafeCast);
}
