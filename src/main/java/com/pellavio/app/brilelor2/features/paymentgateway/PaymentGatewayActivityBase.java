/*
 * Injects the activity's members as soon as it has a context. The constructor registers a listener
 * that ComponentActivity calls when its context becomes available, and that listener runs
 * injectWebViewActivity, which by default calls inject().
 */
package com.pellavio.app.brilelor2.features.paymentgateway;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pellavio.app.brilelor2.activity.DrawerBaseActivity;

public abstract class PaymentGatewayActivityBase extends DrawerBaseActivity {
    PaymentGatewayActivityBase() {
        super();
        // Registering in the constructor puts the listener in place before the context is first
        // made available.
        registerInjectionListener();
    }

    private boolean injected = false;

    private void registerInjectionListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                      injectWebViewActivity();
                    }
                }
        );
    }

    /**
     * Injects the activity's members; subclasses that inject through inject() keep this default.
     */
    protected void injectWebViewActivity() {
        inject();
    }
}
