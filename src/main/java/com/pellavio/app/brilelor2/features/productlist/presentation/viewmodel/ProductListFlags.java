/*
 * Feature switch for the product list; isEnabled always returns true.
 */
package com.pellavio.app.brilelor2.features.productlist.presentation.viewmodel;

public abstract class ProductListFlags {
    public static boolean isEnabled() {
        return true;
    }
}
