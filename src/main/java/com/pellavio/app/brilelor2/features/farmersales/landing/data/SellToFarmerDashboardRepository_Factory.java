/*
 * Dagger factory that builds a SellToFarmerDashboardRepository from two providers, a
 * ComponentProvider gateway and a NetworkManager. create() only stores the providers, and each
 * get() asks both for a value and passes them to newInstance, so every get() call constructs a new
 * repository.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.data;

import com.pellavio.app.brilelor2.NetworkManager;

import dagger.internal.Factory;

import app.tracking.ComponentProvider;

import javax.inject.Provider;

public final class SellToFarmerDashboardRepository_Factory implements Factory {
    private final Provider apiClientGatewayProvider;
    private final Provider networkManagerProvider;

    /**
     * Argument order is fixed: the gateway provider comes first and the network manager provider
     * second.
     */
    public SellToFarmerDashboardRepository_Factory(Provider provider, Provider provider2) {
        this.apiClientGatewayProvider = provider;
        this.networkManagerProvider = provider2;
    }

    public static SellToFarmerDashboardRepository_Factory create(Provider provider, Provider provider2) {
        return new SellToFarmerDashboardRepository_Factory(provider, provider2);
    }

    /**
     * Skips the providers entirely and can be used wherever both dependencies are already in hand.
     */
    public static SellToFarmerDashboardRepository newInstance(ComponentProvider apiClientGateway, NetworkManager networkManager) {
        return new SellToFarmerDashboardRepository(apiClientGateway, networkManager);
    }

    @Override // javax.inject.Provider
    public SellToFarmerDashboardRepository get() {

        // Providers are read in create() argument order: the first must supply the
        // ComponentProvider, the second the NetworkManager. Swapped providers fail here with a
        // ClassCastException.
        return newInstance((ComponentProvider) this.apiClientGatewayProvider.get(), (NetworkManager) this.networkManagerProvider.get());
    }
}
