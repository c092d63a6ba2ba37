/*
 * Builds TotalSaleRepository instances from a provider of the remote data source. create() wraps
 * the provider in a new factory. Each get() asks the provider for a source, casts it to
 * ITotalSaleSource and passes it to newInstance(), so a provider of another type fails with a
 * ClassCastException.
 */
package com.pellavio.app.brilelor2.features.totalsale.data.repository;

import com.pellavio.app.brilelor2.features.totalsale.data.source.ITotalSaleSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TotalSaleRepository_Factory implements Factory {
    private final Provider remoteDataSourceProvider;

    public TotalSaleRepository_Factory(Provider remoteDataSourceProvider) {
        this.remoteDataSourceProvider = remoteDataSourceProvider;
    }

    @Override
    public TotalSaleRepository get() {
        return newInstance((ITotalSaleSource) remoteDataSourceProvider.get());
    }

    public static TotalSaleRepository_Factory create(Provider provider) {
        return new TotalSaleRepository_Factory(provider);
    }

    public static TotalSaleRepository newInstance(ITotalSaleSource iTotalSaleSource) {
        return new TotalSaleRepository(iTotalSaleSource);
    }
}
