/*
 * Injects GalleryActivity's dependencies, replaces the default ViewModel factory, and ties a
 * saved-state holder to the activity's lifecycle. The constructor registers a listener that calls
 * inject() once a context is available, which androidx ComponentActivity dispatches from its own
 * onCreate. inject(), generatedComponent() and initSavedStateHandleHolder() all reach one
 * ActivityComponentManager through componentManager(), which creates it on first use. The holder
 * is set up after super.onCreate and cleared after super.onDestroy.
 */
package com.pellavio.app.brilelor2.activity;

import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Abstract base for GalleryActivity. inject() casts generatedComponent() to
 * GalleryActivityInjector, and any other type there throws ClassCastException.
 */
public abstract class GalleryBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Written once under componentManagerLock, and volatile so a thread that skips the lock in
     * componentManager() still sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Makes inject() a one-time step, so later calls do nothing.
     */
    private boolean injected = false;

    GalleryBaseActivity() {
        // Registering in the constructor puts the listener in place before onCreate dispatches the
        // context, so injection is not missed.
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandleHolder() {
        // The holder is set only for a GeneratedComponentManager application; otherwise it stays
        // null, which onDestroy checks for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * The unlocked null check keeps later calls cheap, and the second check inside the lock stops
     * two threads that both saw null from each creating a manager.
     */
    public final ActivityComponentManager componentManager() {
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
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Set before the cast and the inject call, so if either throws, a later call does not
            // try again.
            injected = true;
            GalleryActivityInjector injector = (GalleryActivityInjector) generatedComponent();
            GalleryActivity galleryActivity = (GalleryActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.inject(galleryActivity);
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands this activity and the superclass's default factory to DefaultViewModelFactories,
        // and returns its result as this activity's default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Runs after super.onCreate, by which point the context listener has already run inject().
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null when initSavedStateHandleHolder skipped setup because the application is not a
        // GeneratedComponentManager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    private SavedStateHandleHolder savedStateHandleHolder;

}
