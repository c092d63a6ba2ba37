/*
 * Dagger factory for CreatePrepaidPaymentTransactionUseCase: get asks the stored provider for an
 * IPrepaidPaymentRepository and builds a new use case from it through newInstance. Each get yields
 * a fresh use case, while whether the repository is shared is up to the provider.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.domain;

import com.pellavio.app.brilelor2.features.prepaid.payment.domain.repositories.IPrepaidPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreatePrepaidPaymentTransactionUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public CreatePrepaidPaymentTransactionUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    public static CreatePrepaidPaymentTransactionUseCase_Factory create(Provider provider) {
        return new CreatePrepaidPaymentTransactionUseCase_Factory(provider);
    }

    public static CreatePrepaidPaymentTransactionUseCase newInstance(IPrepaidPaymentRepository iPrepaidPaymentRepository) {
        return new CreatePrepaidPaymentTransactionUseCase(iPrepaidPaymentRepository);
    }

    @Override
    public CreatePrepaidPaymentTransactionUseCase get() {
        // The cast is needed because the provider is a raw type.
        return newInstance((IPrepaidPaymentRepository) this.repositoryProvider.get());
    }
}
