/*
 * Lets PaymentGatewayFragmentBase inject members into a BasePGFragment instance.
 */
package com.pellavio.app.brilelor2.features.paymentgateway;

public interface PaymentGatewayFragmentComponent {

    public abstract void inject (BasePGFragment fragment);
}
