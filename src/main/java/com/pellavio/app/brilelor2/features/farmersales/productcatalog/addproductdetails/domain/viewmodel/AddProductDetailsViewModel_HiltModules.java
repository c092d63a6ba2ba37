/*
 * Groups two Hilt modules for AddProductDetailsViewModel. BindsModule maps the concrete view model
 * to the ViewModel type, and KeyModule's provide answers true for the view model's key. The
 * private constructors keep all three classes from being instantiated.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.domain.viewmodel;

import androidx.lifecycle.ViewModel;

public final class AddProductDetailsViewModel_HiltModules {

    public static abstract class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(AddProductDetailsViewModel addProductDetailsViewModel);
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    private AddProductDetailsViewModel_HiltModules() {
    }
}
