/*
 * Injects PaymentRZPActivity's dependencies on top of PrePaymentActivity. The constructor
 * registers a listener that calls inject() once a context is available, and the parent's
 * injectWebViewActivity hook also leads here. The override casts generatedComponent() to
 * PaymentRZPActivityInjector and passes this activity to it.
 */
package com.pellavio.app.brilelor2.activity;

import android.content.Context;

import com.pellavio.app.brilelor2.features.paymentgateway.PrePaymentActivity;

public abstract class PaymentRZPBaseActivity extends PrePaymentActivity {

    private boolean injected = false;

    PaymentRZPBaseActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    /**
     * The payment-gateway base's injection hook; the same injection as inject().
     */
    @Override
    protected void injectWebViewActivity() {
        // Shares inject()'s injected flag, so whichever of the two hooks runs first does the
        // injection and the other does nothing.
        inject();
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Set before the cast, so a call that throws is not retried.
            injected = true;
            ((PaymentRZPActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((PaymentRZPActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
