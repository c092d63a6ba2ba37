package com.pellavio.app.brilelor2.activity;

import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.g_2;

/**
 * Abstract base for SplashActivity. inject() casts p() to SplashActivityInjector, so any other
 * type throws ClassCastException.
 */
public abstract class SplashBaseActivity extends androidx.appcompat.app.d_2 implements dn.c_2 {
    private volatile a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    SplashBaseActivity() {
        // The listener registered here injects fields as soon as a context is available, before
        // subclass onCreate logic.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new b.b_2() {
            @Override
            public void a(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // Setup happens only for a dn.b_2 application; otherwise savedStateHandleHolder stays
        // null.
        if (getApplication() instanceof dn.b_2) {
            this.savedStateHandleHolder = getComponentManager().b();
            if (this.savedStateHandleHolder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final a_2 getComponentManager() {
        // The volatile field with a double check under the lock ensures a single component manager
        // even under concurrent calls.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    /**
     * Creates the component manager.
     */
    protected a_2 createComponentManager() {
        return new a_2(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before the injector call: injection happens once per instance and is not
            // repeated after a failure.
            injected = true;
            SplashActivityInjector injector = (SplashActivityInjector) p();
            SplashActivity splashActivity = (SplashActivity) dn.e_2.a(this);
            injector.injectSplashActivity(splashActivity);
        }
    }

    @Override
    public androidx.lifecycle.x0_2.c_2 getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.a_2.a(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Placed after super.onCreate so view model creation extras are available.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null when the application was not a dn.b_2.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.a();
        }
    }

    @Override
    public final Object p() {
        return getComponentManager().p();
    }

    private g_2 savedStateHandleHolder;

}
