package com.pellavio.app.brilelor2.activity;

import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.g_2;

/**
 * Abstract base for OSBlockerActivity. inject() casts p() to OSBlockerActivityInjector, so any
 * other type throws ClassCastException.
 */
public abstract class OSBlockerBaseActivity extends androidx.appcompat.app.d_2 implements dn.c_2 {
    private volatile a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    OSBlockerBaseActivity() {
        // Constructor registration runs inject() when the context becomes available, ahead of the
        // subclass's onCreate code.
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
        // Only a dn.b_2 application gets a holder. Otherwise the field remains null and onDestroy
        // skips it.
        if (getApplication() instanceof dn.b_2) {
            this.savedStateHandleHolder = getComponentManager().b();
            if (this.savedStateHandleHolder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final a_2 getComponentManager() {
        // Lazy and thread-safe: the volatile read avoids locking once set, and the second check
        // inside the lock stops a duplicate creation.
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
            // The flag is raised before injecting, so a second call, or a retry after an
            // exception, does nothing.
            injected = true;
            OSBlockerActivityInjector injector = (OSBlockerActivityInjector) p();
            OSBlockerActivity osBlockerActivity = (OSBlockerActivity) dn.e_2.a(this);
            injector.inject(osBlockerActivity);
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

        // Must follow super.onCreate so getDefaultViewModelCreationExtras is usable.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Guards the case where the application was not a dn.b_2 and no holder was made.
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
