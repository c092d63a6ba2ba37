/*
 * Builds TotalSaleUseCase from a provider of ITotalSaleRepository. create() wraps the provider in
 * a new factory, and each get() fetches a repository, casts it and passes it to newInstance(),
 * giving a new use case per call.
 */
package com.pellavio.app.brilelor2.features.totalsale.domain.usecase;

import com.pellavio.app.brilelor2.features.totalsale.domain.repository.ITotalSaleRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TotalSaleUseCase_Factory implements Factory {
    private final Provider totalSaleRepositoryProvider;

    public TotalSaleUseCase_Factory(Provider totalSaleRepositoryProvider) {
        this.totalSaleRepositoryProvider = totalSaleRepositoryProvider;
    }

    @Override
    public TotalSaleUseCase get() {
        return newInstance((ITotalSaleRepository) totalSaleRepositoryProvider.get());
    }

    public static TotalSaleUseCase_Factory create(Provider provider) {
        return new TotalSaleUseCase_Factory(provider);
    }

    public static TotalSaleUseCase newInstance(ITotalSaleRepository iTotalSaleRepository) {
        return new TotalSaleUseCase(iTotalSaleRepository);
    }
}
