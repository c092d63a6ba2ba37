/*
 * HiltSearchedProductListFragmentBase casts its component to this type to inject the fragment.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.searchedproducts.ui;

public interface SearchedProductListFragmentInjector {
    void injectSearchedProductListFragment(SearchedProductListFragment feature);
}
