/*
 * Builds SendFCMTokenUseCase objects for Dagger. The provider is kept unread until get(), which
 * fetches one repository per call and passes it through newInstance, so each call yields a new use
 * case. Callers can also use newInstance directly with their own repository.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.domain.usecase;

import com.pellavio.app.brilelor2.features.digitalonboarding.domain.IDigitalOnboardingRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendFCMTokenUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public SendFCMTokenUseCase_Factory(Provider repositoryProvider) {
        this.repositoryProvider = repositoryProvider;
    }

    public static SendFCMTokenUseCase_Factory create(Provider repositoryProvider) {
        return new SendFCMTokenUseCase_Factory(repositoryProvider);
    }

    public static SendFCMTokenUseCase newInstance(IDigitalOnboardingRepository iDigitalOnboardingRepository) {
        return new SendFCMTokenUseCase(iDigitalOnboardingRepository);
    }

    @Override // javax.inject.Provider
    public SendFCMTokenUseCase get() {
        return newInstance((IDigitalOnboardingRepository) this.repositoryProvider.get());
    }
}
