/*
 * Dagger factory for PrepaidPaymentRepository: each get pulls an IPrepaidPaymentDataSource from
 * the stored provider and hands it to a new repository via newInstance. Code outside Dagger can
 * also call newInstance directly with its own data source.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.repositiories;

import com.pellavio.app.brilelor2.features.prepaid.payment.data.source.IPrepaidPaymentDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PrepaidPaymentRepository_Factory implements Factory {

    private final Provider remoteDataSourceProvider;

    public PrepaidPaymentRepository_Factory(Provider provider) {
        this.remoteDataSourceProvider = provider;
    }

    public static PrepaidPaymentRepository_Factory create(Provider provider) {
        return new PrepaidPaymentRepository_Factory(provider);
    }

    public static PrepaidPaymentRepository newInstance(IPrepaidPaymentDataSource iPrepaidPaymentDataSource) {
        return new PrepaidPaymentRepository(iPrepaidPaymentDataSource);
    }

    @Override
    public PrepaidPaymentRepository get() {
        // The raw provider's value is cast; a wrong type throws ClassCastException.
        return newInstance((IPrepaidPaymentDataSource) this.remoteDataSourceProvider.get());
    }
}
