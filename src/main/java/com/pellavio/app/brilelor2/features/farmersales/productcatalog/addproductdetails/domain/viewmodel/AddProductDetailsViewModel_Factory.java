/*
 * Supplies AddProductDetailsViewModel to Dagger from five providers: the category-list, unit-list
 * and add-product use cases, product catalog analytics, and the SavedStateHandle. create only
 * stores the providers. get resolves each provider and forwards the five values to newInstance,
 * which calls the view model constructor in that same order.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.viewmodel;

import androidx.lifecycle.SavedStateHandle;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase.AddNewProductInCatalogUseCase;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase.GetCategoryListUseCase;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase.GetUnitListUseCase;
import com.pellavio.app.brilelor2.features.farmersales.productcatalog.mycatalog.presentation.analytics.ProductCatalogAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddProductDetailsViewModel_Factory implements Factory {
    private final Provider addProductUseCaseProvider;
    private final Provider analyticsProvider;
    private final Provider getUnitListUseCaseProvider;
    private final Provider savedStateHandleProvider;
    private final Provider useCaseProvider;

    /**
     * Parameters follow the view model's constructor order, not the field order. The first
     * provider is the category-list source and is kept in useCaseProvider, so callers must pass
     * the providers positionally in exactly this sequence.
     */
    public AddProductDetailsViewModel_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        this.useCaseProvider = provider;
        this.getUnitListUseCaseProvider = provider2;
        this.addProductUseCaseProvider = provider3;
        this.analyticsProvider = provider4;
        this.savedStateHandleProvider = provider5;
    }

    public static AddProductDetailsViewModel_Factory create(Provider provider, Provider provider2, Provider provider3, Provider provider4, Provider provider5) {
        return new AddProductDetailsViewModel_Factory(provider, provider2, provider3, provider4, provider5);
    }

    public static AddProductDetailsViewModel newInstance(GetCategoryListUseCase getCategoryListUseCase, GetUnitListUseCase getUnitListUseCase, AddNewProductInCatalogUseCase addNewProductInCatalogUseCase, ProductCatalogAnalytics productCatalogAnalytics, SavedStateHandle savedStateHandle) {
        return new AddProductDetailsViewModel(getCategoryListUseCase, getUnitListUseCase, addNewProductInCatalogUseCase, productCatalogAnalytics, savedStateHandle);
    }

    @Override // javax.inject.Provider
    public AddProductDetailsViewModel get() {
        // Each get call resolves all five providers again, including the SavedStateHandle. A view
        // model built here therefore receives whatever handle the provider yields at that moment,
        // never one held by this factory.
        return newInstance((GetCategoryListUseCase) this.useCaseProvider.get(), (GetUnitListUseCase) this.getUnitListUseCaseProvider.get(), (AddNewProductInCatalogUseCase) this.addProductUseCaseProvider.get(), (ProductCatalogAnalytics) this.analyticsProvider.get(), (SavedStateHandle) this.savedStateHandleProvider.get());
    }
}
