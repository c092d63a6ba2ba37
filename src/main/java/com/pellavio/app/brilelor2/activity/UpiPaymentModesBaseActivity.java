/*
 * Injects UpiPaymentModesActivity's dependencies on top of BaseActivity. The constructor registers
 * a listener that calls inject() once a context is available. The override casts
 * generatedComponent() to UpiPaymentModesActivityInjector and passes this activity to
 * injectUpiPaymentModesActivity, and the injected flag turns later calls into no-ops.
 */
package com.pellavio.app.brilelor2.activity;

import android.content.Context;

public abstract class UpiPaymentModesBaseActivity extends BaseActivity {

    private boolean injected = false;

    UpiPaymentModesBaseActivity() {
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

    @Override
    protected void inject() {
        if (!injected) {
            // Set before the cast, so a call that throws is not retried.
            injected = true;
            ((UpiPaymentModesActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectUpiPaymentModesActivity((UpiPaymentModesActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
