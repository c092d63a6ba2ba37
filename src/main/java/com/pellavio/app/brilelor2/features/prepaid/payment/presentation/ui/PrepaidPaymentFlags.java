package com.pellavio.app.brilelor2.features.prepaid.payment.presentation.ui;

/**
 * Represents the feature flags related to prepaid payment
 */
public abstract class PrepaidPaymentFlags {

    /**
     * Always true, so this flag never turns the payment flow off.
     */
    public static boolean isPaymentFlowEnabled() {
        return true;
    }

}
