/*
 * Injects an InsuranceDashboardActivity's dependencies once its context is available. The
 * constructor registers a listener, and the listener calls inject, which gets the activity's
 * generated component and hands the activity to its InsuranceDashboardActivityInjector.
 */
package com.pellavio.app.brilelor2.features.insurance.dashboard;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pellavio.app.brilelor2.activity.BaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InsuranceDashboardActivityBase extends BaseActivity {
    /**
     * Guards inject so that any repeated call, from the listener or elsewhere, does nothing.
     */
    private boolean injected = false;

    InsuranceDashboardActivityBase() {
        super();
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
            // The flag is set before the call, so a reentrant inject returns at once. The casts
            // fail with ClassCastException unless this object is both a
            // GeneratedComponentManagerHolder and an InsuranceDashboardActivity.
            injected = true;
            ((com.pellavio.app.brilelor2.features.insurance.dashboard.InsuranceDashboardActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((InsuranceDashboardActivity) UnsafeCasts.unsafeCast(this));
        }
    }
}
