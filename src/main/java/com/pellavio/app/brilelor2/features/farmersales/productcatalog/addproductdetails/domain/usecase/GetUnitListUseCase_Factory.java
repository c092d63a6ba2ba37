/*
 * Supplies GetUnitListUseCase from an API client provider and a NetworkManager provider. Each get
 * call resolves both providers in constructor order, client first, and builds a new use case.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.usecase;

import com.pellavio.app.brilelor2.NetworkManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import app.tracking.ComponentProvider;

public final class GetUnitListUseCase_Factory implements Factory {
    private final Provider apiClientProvider;
    private final Provider networkManagerProvider;

    public GetUnitListUseCase_Factory(Provider provider, Provider provider2) {
        this.apiClientProvider = provider;
        this.networkManagerProvider = provider2;
    }

    public static GetUnitListUseCase_Factory create(Provider provider, Provider provider2) {
        return new GetUnitListUseCase_Factory(provider, provider2);
    }

    public static GetUnitListUseCase newInstance(ComponentProvider apiClient, NetworkManager networkManager) {
        return new GetUnitListUseCase(apiClient, networkManager);
    }

    @Override // javax.inject.Provider
    public GetUnitListUseCase get() {
        // This factory caches nothing, so every call yields a separate GetUnitListUseCase
        // instance.
        return newInstance((ComponentProvider) this.apiClientProvider.get(), (NetworkManager) this.networkManagerProvider.get());
    }
}
