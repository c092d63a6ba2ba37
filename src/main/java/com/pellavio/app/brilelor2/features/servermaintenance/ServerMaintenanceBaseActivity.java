/*
 * Wires dependency injection into a maintenance-screen activity through Hilt's activity component
 * manager. The constructor registers a listener so inject() runs once the context is available,
 * during super.onCreate. onCreate then sets up the saved-state handle holder, and onDestroy clears
 * it. The component manager is built lazily and shared by generatedComponent() and
 * setUpSavedStateHandle(), and the view model factory is wrapped so Hilt can supply view models.
 */
package com.pellavio.app.brilelor2.features.servermaintenance;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class ServerMaintenanceBaseActivity extends AppCompatActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private volatile ActivityComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private SavedStateHandleHolder savedStateHandleHolder;
    private boolean injected = false;

    /**
     * The constructor is package-private, so subclasses must sit in this package. The listener is
     * registered here because it must exist before onCreate dispatches context availability.
     */
    ServerMaintenanceBaseActivity() {
        registerInjector();
    }

    private void registerInjector() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void setUpSavedStateHandle() {
        // Only for an application of type GeneratedComponentManager. Otherwise
        // savedStateHandleHolder stays null, which onDestroy checks for.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            // Extras are set only while the holder is invalid, so a holder that already carries
            // extras keeps them.
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the volatile read skips the lock once the manager is set, and
        // the second check under the lock stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // The flag makes repeat calls no-ops, so injection happens at most once per instance. The
        // cast to ServerMaintenanceActivity fails unless that is the runtime class.
        if (!injected) {
            injected = true;
            ((ServerMaintenanceInjector)
                    generatedComponent())
                    .injectActivity((ServerMaintenanceActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
