package com.pellavio.app.brilelor2.activity;

import android.content.Context;

public abstract class OrderHistoryBaseActivity extends BaseActivity {

    private boolean injected = false;

    OrderHistoryBaseActivity() {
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
        // Setting the flag first keeps injection to a single pass per instance, even after an
        // exception.
        if (!injected) {
            injected = true;
            ((OrderHistoryActivityInjector) ((dn.c_2) dn.e_2.a(this)).p())
                    .inject((OrderHistoryActivity) dn.e_2.a(this));
        }
    }
}
