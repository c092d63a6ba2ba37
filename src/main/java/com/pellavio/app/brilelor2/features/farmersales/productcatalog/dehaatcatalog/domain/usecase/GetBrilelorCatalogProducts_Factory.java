/*
 * Supplies GetBrilelorCatalogProducts use cases. get() resolves one repository from the stored
 * provider and passes it to newInstance, which calls the use case constructor. create() wraps a
 * provider in a new factory.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain.usecase;

import com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.data.IBrilelorCatalogProductRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds the use case against the repository interface, so whichever
 * IBrilelorCatalogProductRepository is bound gets used.
 */
public final class GetBrilelorCatalogProducts_Factory implements Factory<GetBrilelorCatalogProducts> {
    /**
     * Typed to the interface, so through this reference the use case sees only getProducts and the
     * search keyword, brand filter and category filter update methods.
     */
    private final Provider<IBrilelorCatalogProductRepository> repositoryProvider;

    public GetBrilelorCatalogProducts_Factory(
            Provider<IBrilelorCatalogProductRepository> repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public GetBrilelorCatalogProducts get() {
        // A failure in the provider propagates before any use case is built.
        return newInstance(repositoryProvider.get());
    }

    public static GetBrilelorCatalogProducts_Factory create(
            Provider<IBrilelorCatalogProductRepository> repositoryProvider) {
        return new GetBrilelorCatalogProducts_Factory(repositoryProvider);
    }

    public static GetBrilelorCatalogProducts newInstance(IBrilelorCatalogProductRepository repository) {
        return new GetBrilelorCatalogProducts(repository);
    }
}
