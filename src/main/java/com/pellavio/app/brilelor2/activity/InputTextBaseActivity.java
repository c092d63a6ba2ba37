/*
 * Injects InputTextActivity's dependencies on top of DrawerBaseActivity. The constructor registers
 * a listener that calls inject() once a context is available. The override casts
 * generatedComponent() to InputTextActivityInjector and passes this activity to it, and the
 * injected flag turns later calls into no-ops.
 */
package com.pellavio.app.brilelor2.activity;

import android.content.Context;

public abstract class InputTextBaseActivity extends DrawerBaseActivity {

    private boolean injected = false;

    InputTextBaseActivity() {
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
            ((InputTextActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((InputTextActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
