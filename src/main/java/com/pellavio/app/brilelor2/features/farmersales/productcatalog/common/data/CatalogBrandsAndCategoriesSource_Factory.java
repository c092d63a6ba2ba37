/*
 * Supplies CatalogBrandsAndCategoriesSource instances to Dagger. get() asks the NetworkManager and
 * ComponentProvider providers for current values and passes them, in that order, to newInstance,
 * which calls the source's constructor. create() wraps the two providers in a new factory.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.common.data;

import com.pellavio.app.brilelor2.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking.ComponentProvider;

public final class CatalogBrandsAndCategoriesSource_Factory implements Factory<CatalogBrandsAndCategoriesSource> {
    private final Provider<NetworkManager> networkManagerProvider;

    /**
     * Its value becomes the source's second constructor argument, after the network manager.
     */
    private final Provider<ComponentProvider> apiClientProvider;

    public CatalogBrandsAndCategoriesSource_Factory(Provider<NetworkManager> networkManagerProvider,
                                                    Provider<ComponentProvider> apiClientProvider) {
        this.networkManagerProvider = networkManagerProvider;
        this.apiClientProvider = apiClientProvider;
    }

    @Override
    public CatalogBrandsAndCategoriesSource get() {
        return newInstance(networkManagerProvider.get(), apiClientProvider.get());
    }

    public static CatalogBrandsAndCategoriesSource_Factory create(
            Provider<NetworkManager> networkManagerProvider,
            Provider<ComponentProvider> apiClientProvider) {
        return new CatalogBrandsAndCategoriesSource_Factory(networkManagerProvider, apiClientProvider);
    }

    /**
     * Direct construction path for callers that already hold both dependencies, bypassing the
     * providers.
     */
    public static CatalogBrandsAndCategoriesSource newInstance(NetworkManager networkManager,
                                                               ComponentProvider apiClient) {
        return new CatalogBrandsAndCategoriesSource(networkManager, apiClient);
    }
}
