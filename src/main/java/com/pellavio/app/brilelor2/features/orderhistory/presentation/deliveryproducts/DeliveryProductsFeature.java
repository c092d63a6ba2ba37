/*
 * Reports the delivery products feature as enabled; isEnabled always returns true.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts;

public abstract class DeliveryProductsFeature {

    public static final boolean isEnabled() {
        return true;
    }

}
