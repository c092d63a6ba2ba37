/*
 * Produces UploadFileUseCase objects through Dagger's Factory contract. The constructor and create
 * just hold the repository provider, and every get() asks that provider for a repository and wraps
 * it with newInstance. Whether use cases share one repository depends on that provider's scope,
 * not on this class.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UploadFileUseCase_Factory implements Factory {
    private final Provider digitalOnboardingRepositoryProvider;

    public UploadFileUseCase_Factory(Provider provider) {
        this.digitalOnboardingRepositoryProvider = provider;
    }

    public static UploadFileUseCase_Factory create(Provider provider) {
        return new UploadFileUseCase_Factory(provider);
    }

    public static UploadFileUseCase newInstance(IDigitalOnboardingRepository iDigitalOnboardingRepository) {
        return new UploadFileUseCase(iDigitalOnboardingRepository);
    }

    @Override // javax.inject.Provider
    public UploadFileUseCase get() {
        return newInstance((IDigitalOnboardingRepository) this.digitalOnboardingRepositoryProvider.get());
    }
}
