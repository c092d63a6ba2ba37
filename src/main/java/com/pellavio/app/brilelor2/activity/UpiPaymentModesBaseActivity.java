package com.pellavio.app.brilelor2.activity;

import android.content.Context;

public abstract class UpiPaymentModesBaseActivity extends BaseActivity {

    private boolean injected = false;

    UpiPaymentModesBaseActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new b.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    @Override
    protected void inject() {
        // Setting the flag before the call keeps injection to a single pass per instance, even if
        // it throws.
        if (!injected) {
            injected = true;
            ((UpiPaymentModesActivityInjector) ((dn.c_2) dn.e_2.a(this)).p())
                    .injectUpiPaymentModesActivity((UpiPaymentModesActivity) dn.e_2.a(this));
        }
    }
}
