package com.pellavio.app.brilelor2.activity;

import android.content.Context;

public abstract class MainBaseActivity extends DrawerBaseActivity {

    private boolean injected = false;

    MainBaseActivity() {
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
        // The flag is raised before the call, so injection happens once per instance and is never
        // retried.
        if (!injected) {
            injected = true;
            ((MainActivityInjector) ((dn.c_2) dn.e_2.a(this)).p())
                    .inject((MainActivity) dn.e_2.a(this));
        }
    }
}
