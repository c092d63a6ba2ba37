/*
 * Supplies SaveDocumentUseCase objects under Dagger's Factory contract. The constructor and create
 * only store the repository provider. Each get() asks that provider for a repository and passes it
 * to newInstance, so every call builds a fresh use case. Nothing is fetched before get runs.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SaveDocumentUseCase_Factory implements Factory {
    private final Provider digitalOnboardingRepositoryProvider;

    public SaveDocumentUseCase_Factory(Provider provider) {
        this.digitalOnboardingRepositoryProvider = provider;
    }

    public static SaveDocumentUseCase_Factory create(Provider provider) {
        return new SaveDocumentUseCase_Factory(provider);
    }

    public static SaveDocumentUseCase newInstance(IDigitalOnboardingRepository iDigitalOnboardingRepository) {
        return new SaveDocumentUseCase(iDigitalOnboardingRepository);
    }

    @Override // javax.inject.Provider
    public SaveDocumentUseCase get() {
        return newInstance((IDigitalOnboardingRepository) this.digitalOnboardingRepositoryProvider.get());
    }
}
