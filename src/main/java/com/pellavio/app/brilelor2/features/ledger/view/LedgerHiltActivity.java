/*
 * Base for LedgerActivity that runs member injection as soon as a context becomes available. The
 * constructor registers a context listener whose callback calls inject(). inject() casts this
 * activity to GeneratedComponentManagerHolder, treats its generated component as a
 * LedgerActivityInjector, and passes the activity in as the LedgerActivity.
 */
package com.pellavio.app.brilelor2.features.ledger.view;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pellavio.app.brilelor2.activity.DrawerBaseActivity;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class LedgerHiltActivity extends DrawerBaseActivity {
    private boolean injected = false;

    LedgerHiltActivity() {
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
            // The flag is set before injecting, so any later inject() call does nothing.
            injected = true;
            LedgerActivityInjector injector = ((LedgerActivityInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent());
            LedgerActivity view = ((LedgerActivity) UnsafeCasts.unsafeCast(this));
            injector.injectLedgerActivity(view);
        }
    }

}
