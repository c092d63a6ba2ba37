/*
 * Lets Dagger obtain the concrete BrilelorCatalogProductRepository. create() stores the two
 * providers in a new factory, and get() resolves them and hands the results to newInstance. The
 * constructor call there fixes the argument order: network manager first, gateway second.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.domain;

import com.pellavio.app.brilelor2.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking.ComponentProvider;

/**
 * Creates a BrilelorCatalogProductRepository from a NetworkManager and a ComponentProvider. Both are
 * looked up again on every get().
 */
public final class BrilelorCatalogProductRepository_Factory implements Factory<BrilelorCatalogProductRepository> {
    private final Provider<NetworkManager> networkManagerProvider;

    /**
     * Its value becomes the repository's second constructor argument.
     */
    private final Provider<ComponentProvider> apiClientGatewayProvider;

    public BrilelorCatalogProductRepository_Factory(Provider<NetworkManager> networkManagerProvider,
                                                  Provider<ComponentProvider> apiClientGatewayProvider) {
        this.networkManagerProvider = networkManagerProvider;
        this.apiClientGatewayProvider = apiClientGatewayProvider;
    }

    @Override
    public BrilelorCatalogProductRepository get() {
        // If either provider throws, construction stops before any repository is created.
        return newInstance(networkManagerProvider.get(), apiClientGatewayProvider.get());
    }

    public static BrilelorCatalogProductRepository_Factory create(
            Provider<NetworkManager> networkManagerProvider,
            Provider<ComponentProvider> apiClientGatewayProvider) {
        return new BrilelorCatalogProductRepository_Factory(networkManagerProvider, apiClientGatewayProvider);
    }

    /**
     * Static constructor path that bypasses the providers. Callers pass the dependencies in the
     * same order as the repository constructor.
     */
    public static BrilelorCatalogProductRepository newInstance(NetworkManager networkManager,
                                                             ComponentProvider apiClientGateway) {
        return new BrilelorCatalogProductRepository(networkManager, apiClientGateway);
    }
}
