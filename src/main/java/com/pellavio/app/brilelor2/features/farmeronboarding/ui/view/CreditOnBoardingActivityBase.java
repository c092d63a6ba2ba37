/*
 * Adds Hilt member injection to CreditOnBoardingActivity. The constructor registers a
 * context-available listener, and that listener calls inject(), which casts the activity's
 * component to CreditOnBoardingActivityInjector and injects the activity at most once.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view;

import android.content.Context;

import com.pellavio.app.brilelor2.activity.BaseActivity;

public abstract class CreditOnBoardingActivityBase extends BaseActivity {
    private boolean injected;

    CreditOnBoardingActivityBase() {
        this.injected = false;
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                CreditOnBoardingActivityBase.this.inject();
            }
        });
    }

    @Override // com.pellavio.app.brilelor2.activity.BaseActivity
    protected void inject() {
        // The flag turns every later call into a no-op, so repeated context-available events or
        // direct calls do not inject twice. The unchecked cast requires this object to really be a
        // CreditOnBoardingActivity.
        if (!this.injected) {
            this.injected = true;
            ((CreditOnBoardingActivityInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((CreditOnBoardingActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }
}
