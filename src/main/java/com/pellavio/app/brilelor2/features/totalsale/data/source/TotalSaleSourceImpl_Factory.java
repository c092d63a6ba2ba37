/*
 * Builds TotalSaleSourceImpl from three providers: a dispatcher provider, the API service and the
 * mapper. Each get() pulls one value from every provider, casts it and hands the three to
 * newInstance(), which calls the constructor in that order. Whether instances are shared depends
 * on what the providers return.
 */
package com.pellavio.app.brilelor2.features.totalsale.data.source;

import com.pellavio.app.brilelor2.features.totalsale.data.api.TotalSaleAPIService;
import com.pellavio.app.brilelor2.features.totalsale.data.mapper.TotalSaleMapper;

import coroutines.dispatch.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TotalSaleSourceImpl_Factory implements Factory {
    private final Provider dispatcherProvider;
    private final Provider apiServiceProvider;
    private final Provider mapperProvider;

    public TotalSaleSourceImpl_Factory(Provider dispatcherProvider, Provider apiServiceProvider, Provider mapperProvider) {
        this.dispatcherProvider = dispatcherProvider;
        this.apiServiceProvider = apiServiceProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public TotalSaleSourceImpl get() {
        return newInstance((DispatcherProvider) dispatcherProvider.get(), (TotalSaleAPIService) apiServiceProvider.get(), (TotalSaleMapper) mapperProvider.get());
    }

    /**
     * Arguments are positional: the first provider must yield the DispatcherProvider, the second
     * the API service and the third the mapper, or the casts in get() fail.
     */
    public static TotalSaleSourceImpl_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new TotalSaleSourceImpl_Factory(provider, provider2, provider3);
    }

    public static TotalSaleSourceImpl newInstance(DispatcherProvider dispatcherProvider, TotalSaleAPIService totalSaleAPIService, TotalSaleMapper totalSaleMapper) {
        return new TotalSaleSourceImpl(dispatcherProvider, totalSaleAPIService, totalSaleMapper);
    }
}
