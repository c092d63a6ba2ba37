/*
 * Injects LoginActivity's fields once a context is available, using a listener registered in the
 * constructor; a flag keeps injection to a single run.
 */
package com.pellavio.app.brilelor2.features.login.views;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import com.pellavio.app.brilelor2.activity.DrawerBaseActivity;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltLoginActivity extends DrawerBaseActivity {
    private boolean injected = false;

    HiltLoginActivity() {
        // Registering in the constructor puts the listener in place before any context-available
        // callback can fire.
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        if (!injected) {
            // Repeat calls, from the listener or from anywhere else, do nothing. The outer cast
            // throws ClassCastException unless the object implements
            // GeneratedComponentManagerHolder.
            injected = true;
            ((LoginActivity_GeneratedInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .inject((LoginActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
