/*
 * Runs Hilt field injection for TutorialsActivity. The constructor registers a listener that calls
 * inject() once a context is available. inject() reaches the generated component through this
 * activity and passes itself, as TutorialsActivity, to TutorialsActivityInjector.
 */
package com.pellavio.app.brilelor2.features.tutorials.ui;

import android.content.Context;

import com.pellavio.app.brilelor2.activity.DrawerBaseActivity;

public abstract class TutorialsBaseActivity extends DrawerBaseActivity {
    private boolean injected = false;

    TutorialsBaseActivity() {
        super();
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
        // Makes every call after the first a no-op, so fields are injected at most once per
        // instance.
        if (injected) return;
        injected = true;
        ((TutorialsActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSample((TutorialsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
}
