package com.pellavio.app.brilelor2.activity;

import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.internal.managers.a_2;
import dagger.hilt.android.internal.managers.g_2;

/**
 * Abstract base for GalleryActivity. inject() casts p() to GalleryActivityInjector, and any other
 * type there throws ClassCastException.
 */
public abstract class GalleryBaseActivity extends androidx.appcompat.app.d_2 implements dn.c_2 {
    private volatile a_2 componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    GalleryBaseActivity() {
        // Registered in the constructor so injection happens once a context is available, before a
        // subclass's onCreate body reads injected fields.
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
        // The holder is set only for a dn.b_2 application; otherwise it stays null, which
        // onDestroy checks for.
        if (getApplication() instanceof dn.b_2) {
            this.savedStateHandleHolder = getComponentManager().b();
            if (this.savedStateHandleHolder.b()) {
                this.savedStateHandleHolder.c(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final a_2 getComponentManager() {
        // Double-checked locking: the volatile field and the lock make createComponentManager run
        // at most once across threads.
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
            // The flag is set before the injector call, so injection runs at most once per
            // instance and is not retried if it throws.
            injected = true;
            GalleryActivityInjector injector = (GalleryActivityInjector) p();
            GalleryActivity galleryActivity = (GalleryActivity) dn.e_2.a(this);
            injector.inject(galleryActivity);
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

        // Runs after super.onCreate, once the default view model creation extras exist.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null when initSavedStateHandleHolder skipped setup because the application is not a
        // dn.b_2.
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
