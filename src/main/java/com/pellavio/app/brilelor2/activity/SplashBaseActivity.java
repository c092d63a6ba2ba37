/*
 * Injects SplashActivity's dependencies, substitutes the default ViewModel factory, and keeps a
 * saved-state holder in step with the activity's lifecycle. The constructor adds a listener that
 * calls inject() when the context becomes available, which happens within ComponentActivity's
 * onCreate. Injection, generatedComponent() and the holder setup each obtain the one
 * ActivityComponentManager from componentManager(), which creates it lazily. The holder is
 * prepared after super.onCreate and cleared after super.onDestroy.
 */
package com.pellavio.app.brilelor2.activity;

import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Abstract base for SplashActivity. inject() casts generatedComponent() to SplashActivityInjector,
 * so any other type throws ClassCastException.
 */
public abstract class SplashBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Set at most once under componentManagerLock, and volatile so unlocked reads see it fully
     * constructed.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps inject() from running more than once.
     */
    private boolean injected = false;

    SplashBaseActivity() {
        // Added at construction so the listener exists before onCreate dispatches the context.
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
        // Setup happens only for a GeneratedComponentManager application; otherwise
        // savedStateHandleHolder stays null.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * The first null check skips locking once the manager exists, and the second, under the lock,
     * keeps concurrent first callers from creating two managers.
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
            // Set before casting and calling injectSplashActivity, so if either throws, no later
            // call repeats the attempt.
            injected = true;
            SplashActivityInjector injector = (SplashActivityInjector) generatedComponent();
            SplashActivity splashActivity = (SplashActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.injectSplashActivity(splashActivity);
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives DefaultViewModelFactories this activity and the superclass's default factory, and
        // returns what it builds as the default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // inject() has already run via the context listener inside super.onCreate.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null when the application was not a GeneratedComponentManager.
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
