/*
 * Supplies OnlineOrdersRepository instances to Dagger. It holds two providers, one for the
 * IOnlineOrdersSource and one for the OnlineOrdersApiResponseMapper. create() only wraps the
 * providers, and get() pulls one value from each and passes both through newInstance() to the
 * repository constructor.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.repository;

import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.mappers.OnlineOrdersApiResponseMapper;
import com.pellavio.app.brilelor2.features.farmersales.onlineorders.data.source.IOnlineOrdersSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnlineOrdersRepository_Factory implements Factory {
    /**
     * The Provider type is raw, so the only type check is the cast in get(); a provider that
     * yields some other type fails there with ClassCastException.
     */
    private final Provider remoteDataSourceProvider;

    private final Provider apiResponseMapperProvider;

    public OnlineOrdersRepository_Factory(
            Provider remoteDataSourceProvider,
            Provider apiResponseMapperProvider
    ) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
        this.apiResponseMapperProvider = apiResponseMapperProvider;
    }

    public static OnlineOrdersRepository_Factory create(
            Provider remoteDataSourceProvider,
            Provider apiResponseMapperProvider
    ) {
        return new OnlineOrdersRepository_Factory(remoteDataSourceProvider, apiResponseMapperProvider);
    }

    public static OnlineOrdersRepository newInstance(IOnlineOrdersSource remoteDataSource, OnlineOrdersApiResponseMapper apiResponseMapper) {
        return new OnlineOrdersRepository(remoteDataSource, apiResponseMapper);
    }

    @Override
    public OnlineOrdersRepository get() {
        // Each call builds a new repository from whatever the providers return at that moment, so
        // sharing the source or mapper depends on how those providers are scoped; argument order
        // is fixed as source first, mapper second.
        return newInstance((IOnlineOrdersSource)remoteDataSourceProvider.get(), (OnlineOrdersApiResponseMapper)apiResponseMapperProvider.get());
    }
}
