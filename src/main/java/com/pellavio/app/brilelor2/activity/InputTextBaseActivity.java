package com.pellavio.app.brilelor2.activity;

import android.content.Context;

public abstract class InputTextBaseActivity extends DrawerBaseActivity {

    private boolean injected = false;

    InputTextBaseActivity() {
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
        // The flag is set before injecting, so a repeated call or a retry after an exception does
        // nothing.
        if (!injected) {
            injected = true;
            ((InputTextActivityInjector) ((dn.c_2) dn.e_2.a(this)).p())
                    .inject((InputTextActivity) dn.e_2.a(this));
        }
    }
}
