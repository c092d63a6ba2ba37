/*
 * Groups two nested holders for BrandListViewModel. BindsModule declares binds, which maps the
 * view model to the ViewModel type, and KeyModule's provide returns true.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.brandlist.domain.viewmodel;

import androidx.lifecycle.ViewModel;

public final class BrandListViewModel_HiltModules {
    private BrandListViewModel_HiltModules() {
    }

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(BrandListViewModel vm);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }
}
