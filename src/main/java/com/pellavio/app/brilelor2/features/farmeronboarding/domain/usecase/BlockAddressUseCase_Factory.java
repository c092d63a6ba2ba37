/*
 * Creates BlockAddressUseCase objects for Dagger; the only state is the repository provider
 * captured by create or the constructor, which is read again on each get().
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.farmeronboarding.data.repository.ISingleFarmerOnBoardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlockAddressUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public BlockAddressUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static BlockAddressUseCase_Factory create(Provider repositoryProvider) {
        return new BlockAddressUseCase_Factory(repositoryProvider);
    }

    /**
     * Static, so code that already holds a repository can build the use case without going through
     * a Provider.
     */
    public static BlockAddressUseCase newInstance(ISingleFarmerOnBoardingRepository repository) {
        return new BlockAddressUseCase(repository);
    }

    @Override
    public BlockAddressUseCase get() {
        return newInstance((ISingleFarmerOnBoardingRepository) this.repositoryProvider.get());
    }
}
