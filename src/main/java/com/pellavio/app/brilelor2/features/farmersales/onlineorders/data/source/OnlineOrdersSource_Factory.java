/*
 * Supplies OnlineOrdersSource instances to Dagger. It builds each one from an
 * OnlineOrdersApiService provider and a NetworkManager provider; get() pulls one value from each
 * and passes them through newInstance() to the constructor.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.source;

import com.pellavio.app.brilelor2.NetworkManager;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.api.OnlineOrdersApiService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrdersSource_Factory implements Factory {
    /**
     * This is a raw Provider, so the OnlineOrdersApiService type is checked only by the cast in
     * get().
     */
    private final Provider apiServiceProvider;

    private final Provider networkManagerProvider;

    public OnlineOrdersSource_Factory(Provider apiServiceProvider,
                                      Provider networkManagerProvider) {
        this.apiServiceProvider = apiServiceProvider;
        this.networkManagerProvider = networkManagerProvider;
    }

    public static OnlineOrdersSource_Factory create(Provider apiServiceProvider,
                                                    Provider networkManagerProvider) {
        return new OnlineOrdersSource_Factory(apiServiceProvider, networkManagerProvider);
    }

    public static OnlineOrdersSource newInstance(OnlineOrdersApiService apiService, NetworkManager networkManager) {
        return new OnlineOrdersSource(apiService, networkManager);
    }

    @Override
    public OnlineOrdersSource get() {
        // A new source is built on every call, in constructor order with the api service first and
        // the NetworkManager second; a provider that yields the wrong type throws
        // ClassCastException here.
        return newInstance((OnlineOrdersApiService) apiServiceProvider.get(), (NetworkManager) networkManagerProvider.get());
    }
}
