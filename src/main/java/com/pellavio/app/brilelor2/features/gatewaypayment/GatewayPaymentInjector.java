/*
 * Declares the single injection call that GatewayPaymentBaseActivity.inject() makes on the
 * activity's component.
 */
package com.pellavio.app.brilelor2.features.gatewaypayment;

public interface GatewayPaymentInjector {
    void inject(GatewayPaymentActivity activity);
}
