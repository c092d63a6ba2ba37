/*
 * Injects a CreditProgramSummaryActivity's dependencies once its context becomes available. The
 * constructor registers a listener that calls injectWebViewActivity, which takes the component
 * from generatedComponent() and calls inject on it with this activity.
 */
package com.pellavio.app.brilelor2.features.welrevik.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pellavio.app.brilelor2.features.paymentgateway.PrePaymentActivity;

import dagger.hilt.internal.UnsafeCasts;

public abstract class CreditProgramSummaryActivityBase extends PrePaymentActivity {
    /**
     * Guards injection so a repeated call returns early and inject runs at most once per instance.
     */
    private boolean injected = false;

    CreditProgramSummaryActivityBase() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectWebViewActivity();
            }
        });
    }

    /**
     * Both casts assume the runtime object is a CreditProgramSummaryActivity that implements
     * GeneratedComponentManagerHolder; any other object fails with a ClassCastException.
     */
    @Override
    protected void injectWebViewActivity() {
        if (injected) {
            return;
        }
        injected = true;
        ((com.pellavio.app.brilelor2.features.welrevik.presentation.CreditProgramSummaryInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CreditProgramSummaryActivity) UnsafeCasts.unsafeCast(this));
    }
}
