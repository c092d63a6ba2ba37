/*
 * Builds InsuranceDashboardRepositoryImpl objects for the dependency graph. It holds two
 * providers, and each get call pulls a DispatcherProvider and an InsuranceDashboardApi from them
 * and passes both to newInstance, which makes a new repository every time.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard.data.repository;

import app.api.InsuranceDashboardApi;

import coroutines.dispatch.DispatcherProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InsuranceDashboardRepositoryImpl_Factory implements Factory {
    /**
     * These are raw Provider types, so get casts their results; a provider that yields another
     * type fails with ClassCastException only when get runs.
     */
    private final Provider dispatcherProvider;
    private final Provider serviceProvider;

    public InsuranceDashboardRepositoryImpl_Factory(Provider dispatchers, Provider service) {
        this.dispatcherProvider = dispatchers;
        this.serviceProvider = service;
    }

    public static InsuranceDashboardRepositoryImpl_Factory create(Provider dispatchers, Provider service) {
        return new InsuranceDashboardRepositoryImpl_Factory(dispatchers, service);
    }

    /**
     * Builds the repository directly from dependencies already in hand, bypassing the providers.
     */
    public static InsuranceDashboardRepositoryImpl newInstance(DispatcherProvider dispatchers, InsuranceDashboardApi service) {
        return new InsuranceDashboardRepositoryImpl(dispatchers, service);
    }

    @Override
    public InsuranceDashboardRepositoryImpl get() {
        return newInstance((DispatcherProvider) dispatcherProvider.get(), (InsuranceDashboardApi) serviceProvider.get());
    }
}
