/*
 * Dagger factory that produces a new GetListOfDashboardItems on each get() call, built from the
 * Gson its single provider returns. newInstance builds one from a Gson already at hand.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.domain.usecase;

import com.google.gson.Gson;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetListOfDashboardItems_Factory implements Factory {
    private final Provider gsonProvider;

    public GetListOfDashboardItems_Factory(Provider provider) {
        this.gsonProvider = provider;
    }

    public static GetListOfDashboardItems_Factory create(Provider provider) {
        return new GetListOfDashboardItems_Factory(provider);
    }

    public static GetListOfDashboardItems newInstance(Gson gson) {
        return new GetListOfDashboardItems(gson);
    }

    @Override // javax.inject.Provider
    public GetListOfDashboardItems get() {
        return newInstance((Gson) this.gsonProvider.get());
    }
}
