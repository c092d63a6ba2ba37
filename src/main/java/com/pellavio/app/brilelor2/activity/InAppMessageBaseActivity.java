package com.pellavio.app.brilelor2.activity;

import android.content.Context;

public abstract class InAppMessageBaseActivity extends BaseActivity {

    private boolean injected = false;

    InAppMessageBaseActivity() {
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
        // The flag is set first, so injection runs at most once per instance, even if the injector
        // throws.
        if (!injected) {
            injected = true;
            ((InAppMessageHandlerActivityInjector) ((dn.c_2) dn.e_2.a(this)).p())
                    .injectInAppMessageHandlerActivity((InAppMessageHandlerActivity) dn.e_2.a(this));
        }
    }
}
