/*
 * Builds AddNewProductInCatalogUseCase for Dagger. create stores two providers. Each get call
 * takes one value from each provider, casts them to ComponentProvider and NetworkManager, and
 * passes both to newInstance. Whether instances are shared therefore depends on how the providers
 * are scoped.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase;

import com.pellavio.app.brilelor2.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking.ComponentProvider;

public final class AddNewProductInCatalogUseCase_Factory implements Factory {
    private final Provider apiClientGatewayProvider;
    private final Provider networkManagerProvider;

    public AddNewProductInCatalogUseCase_Factory(Provider provider, Provider provider2) {
        this.apiClientGatewayProvider = provider;
        this.networkManagerProvider = provider2;
    }

    public static AddNewProductInCatalogUseCase_Factory create(Provider provider, Provider provider2) {
        return new AddNewProductInCatalogUseCase_Factory(provider, provider2);
    }

    public static AddNewProductInCatalogUseCase newInstance(ComponentProvider apiClientGateway, NetworkManager networkManager) {
        return new AddNewProductInCatalogUseCase(apiClientGateway, networkManager);
    }

    @Override // javax.inject.Provider
    public AddNewProductInCatalogUseCase get() {
        // The providers are raw, so these casts are not checked at compile time; a provider bound
        // to another type fails here with ClassCastException.
        return newInstance((ComponentProvider) this.apiClientGatewayProvider.get(), (NetworkManager) this.networkManagerProvider.get());
    }
}
