/*
 * Injects OSBlockerActivity's dependencies, overrides the default ViewModel factory, and manages a
 * saved-state holder across the activity's lifecycle. A listener registered in the constructor
 * runs inject() when the context becomes available, which ComponentActivity dispatches inside its
 * onCreate. Every route to the dependency component goes through componentManager(), which builds
 * a single ActivityComponentManager lazily. onCreate prepares the holder after super.onCreate, and
 * onDestroy clears it after super.onDestroy.
 */
package com.pellavio.app.brilelor2.activity;

import android.content.Context;
import android.os.Bundle;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

/**
 * Abstract base for OSBlockerActivity. inject() casts generatedComponent() to
 * OSBlockerActivityInjector, so any other type throws ClassCastException.
 */
public abstract class OSBlockerBaseActivity extends androidx.appcompat.app.AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Assigned once inside the lock. Being volatile, it lets readers on the unlocked path see the
     * finished manager.
     */
    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guards inject() so it runs once per activity instance.
     */
    private boolean injected = false;

    OSBlockerBaseActivity() {
        // The listener must exist before onCreate dispatches the context, which is why it is added
        // during construction.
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
        // Only a GeneratedComponentManager application gets a holder. Otherwise the field remains
        // null and onDestroy skips it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Double-checked creation: the outer check avoids locking once the manager exists, and the
     * inner check keeps two racing threads from both creating one.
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
            // Flipped before the cast and the injector call, so a failure there is not retried by
            // a later call.
            injected = true;
            OSBlockerActivityInjector injector = (OSBlockerActivityInjector) generatedComponent();
            OSBlockerActivity osBlockerActivity = (OSBlockerActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this);
            injector.inject(osBlockerActivity);
        }
    }

    @Override
    public androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes this activity and the superclass's default factory to DefaultViewModelFactories,
        // and returns its result in place of the superclass default.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // By now super.onCreate has fired the context listener, so inject() has already run.
        initSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Guards the case where the application was not a GeneratedComponentManager and no holder
        // was made.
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
