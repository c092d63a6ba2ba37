package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.productlist.ui;

/**
 * HiltProductCatalogListFragmentBase casts its component to this type to inject the fragment.
 */
public interface ProductCatalogListFragmentInjector {
    void injectProductCatalogListFragment(ProductCatalogListFragment feature);
}
