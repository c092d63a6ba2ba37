/*
 * Serves the Boolean from BrandListViewModel_HiltModules.KeyModule.provide(), which always returns
 * true, as a Dagger Factory. create() returns one shared instance held in a nested holder class,
 * so no new factory is made per request.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.domain.viewmodel;

import dagger.internal.Factory;

public final class BrandListViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
    @Override
    public Boolean get() {
        return provide();
    }

    public static BrandListViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return BrandListViewModel_HiltModules.KeyModule.provide();
    }

    private static final class InstanceHolder {
        private static final BrandListViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new BrandListViewModel_HiltModules_KeyModule_ProvideFactory();
    }
}
