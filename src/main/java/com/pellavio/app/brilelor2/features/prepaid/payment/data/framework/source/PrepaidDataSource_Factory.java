/*
 * Dagger factory for PrepaidDataSource that keeps three providers. On each get it pulls a
 * dispatcher provider, the API service and the mapper from them, casts each to its type, and
 * passes them to the constructor through newInstance. Each get builds a new data source; whether
 * its dependencies are shared depends on the providers supplied.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.source;

import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.PrepaidPaymentApiService;
import com.pellavio.app.brilelor2.features.prepaid.payment.data.framework.mapper.PrepaidPaymentFrameworkMapper;

import dagger.internal.Factory;

import coroutines.dispatch.DispatcherProvider;

import javax.inject.Provider;

public final class PrepaidDataSource_Factory implements Factory {
    private final Provider dispatcherProvider;

    private final Provider apiServiceProvider;

    private final Provider mapperProvider;

    public PrepaidDataSource_Factory(Provider provider, Provider provider2, Provider provider3) {
        this.dispatcherProvider = provider;
        this.apiServiceProvider = provider2;
        this.mapperProvider = provider3;
    }

    public static PrepaidDataSource_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new PrepaidDataSource_Factory(provider, provider2, provider3);
    }

    public static PrepaidDataSource newInstance(DispatcherProvider dispatcherProvider, PrepaidPaymentApiService prepaidPaymentApiService, PrepaidPaymentFrameworkMapper prepaidPaymentFrameworkMapper) {
        return new PrepaidDataSource(dispatcherProvider, prepaidPaymentApiService, prepaidPaymentFrameworkMapper);
    }

    @Override
    public PrepaidDataSource get() {
        // Providers are raw types, so each value is cast; a provider giving the wrong type fails
        // here with ClassCastException.
        return newInstance((DispatcherProvider) this.dispatcherProvider.get(), (PrepaidPaymentApiService) this.apiServiceProvider.get(), (PrepaidPaymentFrameworkMapper) this.mapperProvider.get());
    }
}
