/*
 * Lets the fragment base inject members into a ViewOtpDeliveryProductsFragment.
 */
package com.pellavio.app.brilelor2.features.orderhistory.presentation.deliveryproducts.ui;

public interface DeliveryProductsFragmentComponent {

    void inject (ViewOtpDeliveryProductsFragment fragment);
}
