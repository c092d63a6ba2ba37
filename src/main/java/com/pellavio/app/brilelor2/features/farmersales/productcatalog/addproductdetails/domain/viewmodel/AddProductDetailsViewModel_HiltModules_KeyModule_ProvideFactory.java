/*
 * Exposes KeyModule's constant true result as a Dagger factory of Boolean. create returns one
 * shared instance, and get boxes the value from provide, which delegates straight to
 * KeyModule.provide.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.viewmodel;

import dagger.internal.Factory;

public final class AddProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {

    /**
     * The holder class delays building INSTANCE until create first reads it. Class initialization
     * runs once, so every call returns the same object.
     */
    private static final class InstanceHolder {
        private static final AddProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new AddProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }
    }

    public static AddProductDetailsViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.INSTANCE;
    }

    public static boolean provide() {
        return AddProductDetailsViewModel_HiltModules.KeyModule.provide();
    }

    @Override // javax.inject.Provider
    public Boolean get() {
        return Boolean.valueOf(provide());
    }
}
