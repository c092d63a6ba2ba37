/*
 * Dagger factory for UpdateGatewayTransactionResultUseCase, built the same way as the
 * create-transaction factory: get takes an IPrepaidPaymentRepository from the stored provider and
 * passes it to newInstance, giving a new use case per call.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.domain;

import com.pellavio.app.brilelor2.features.prepaid.payment.domain.repositories.IPrepaidPaymentRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateGatewayTransactionResultUseCase_Factory implements Factory {
    private final Provider repositoryProvider;

    public UpdateGatewayTransactionResultUseCase_Factory(Provider provider) {
        this.repositoryProvider = provider;
    }

    public static UpdateGatewayTransactionResultUseCase_Factory create(Provider provider) {
        return new UpdateGatewayTransactionResultUseCase_Factory(provider);
    }

    /**
     * Static, so code can build the use case from any repository without going through a provider.
     */
    public static UpdateGatewayTransactionResultUseCase newInstance(IPrepaidPaymentRepository iPrepaidPaymentRepository) {
        return new UpdateGatewayTransactionResultUseCase(iPrepaidPaymentRepository);
    }

    @Override
    public UpdateGatewayTransactionResultUseCase get() {
        return newInstance((IPrepaidPaymentRepository) this.repositoryProvider.get());
    }
}
