/*
 * Injects DigitalOnBoardingActivity's dependencies through Hilt once the activity gets a context,
 * by overriding PrePaymentActivity's protected inject hook.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pellavio.app.brilelor2.features.paymentgateway.PrePaymentActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class DigitalOnBoardingHiltBase extends PrePaymentActivity {
    private boolean injected = false;

    DigitalOnBoardingHiltBase() {
        registerInjectionListener();
    }

    // Injects the activity's members as soon as a context is available.
    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                DigitalOnBoardingHiltBase.this.inject();
            }
        });
    }

    @Override
    protected void inject() {
        // This flag turns repeat calls into no-ops, so members are injected at most once per
        // instance even if inject is reached more than once.
        if (injected) {
            return;
        }
        // The flag is set before injecting, so a reentrant call returns early. The component is
        // reached by casting this activity to GeneratedComponentManagerHolder, which throws if the
        // class chain does not implement it.
        injected = true;
        ((DigitalOnBoardingActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((DigitalOnBoardingActivity) UnsafeCasts.unsafeCast(this));
    }
}
