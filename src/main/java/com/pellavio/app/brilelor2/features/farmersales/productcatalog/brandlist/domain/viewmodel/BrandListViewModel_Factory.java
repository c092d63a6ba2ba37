/*
 * Supplies BrandListViewModel instances. Each get() pulls a GetBrandListUseCase from the stored
 * provider and passes it to newInstance, which calls the view model constructor. create() wraps a
 * provider in a new factory.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.domain.viewmodel;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.domain.usecase.GetBrandListUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BrandListViewModel_Factory implements Factory<BrandListViewModel> {
    private final Provider<GetBrandListUseCase> useCaseProvider;

    public BrandListViewModel_Factory(Provider<GetBrandListUseCase> useCaseProvider) {
        this.useCaseProvider = useCaseProvider;
    }

    @Override
    public BrandListViewModel get() {
        return newInstance(useCaseProvider.get());
    }

    public static BrandListViewModel_Factory create(
            Provider<GetBrandListUseCase> useCaseProvider) {
        return new BrandListViewModel_Factory(useCaseProvider);
    }

    /**
     * Static path that skips the provider, for callers that already hold a use case.
     */
    public static BrandListViewModel newInstance(GetBrandListUseCase useCase) {
        return new BrandListViewModel(useCase);
    }
}
