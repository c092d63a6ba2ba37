package com.pellavio.app.brilelor2.features.prepaid.payment.presentation.ui;

/**
 * Injector for the Result Activity
 */
public interface ResultActivityInjector {

    /**
     * The generated component must implement this. inject calls it at most once per activity.
     */
    public void injectResultActivity(
            PrepaidPaymentResultActivity paymentResultActivity
    );

}
