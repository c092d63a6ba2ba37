/*
 * Base activity that connects VirtualAccountOptionsActivity to Hilt. It creates an
 * ActivityComponentManager lazily and exposes its component through generatedComponent. It also
 * injects the subclass once through VirtualAccountOptionsInjector as soon as a context is
 * available. onCreate binds the saved-state holder, and onDestroy clears it. The ViewModel factory
 * is routed through Hilt's activity factory.
 */
package com.brilelor.pendingpayments.presentation.virtualaccountoptions.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class VirtualAccountOptionsBaseActivity extends
        ComponentActivity
        implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * Volatile so that a manager published inside the synchronized block is seen fully built by
     * threads that read it without taking the lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Registers the listener in the constructor, so that injection is queued before any lifecycle
     * callback can need the injected fields.
     */
    VirtualAccountOptionsBaseActivity() {
        registerInjectionListener();
    }

    private void registerInjectionListener() {
        addOnContextAvailableListener(new androidx.activity.contextaware.OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    private void initSavedStateHandle() {
        // The holder is set only when the application owns a component manager. Otherwise it stays
        // null, and onDestroy skips clearing it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only to an invalid holder, so a holder that is still valid keeps
            // its existing extras.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the outer check avoids taking the lock once the manager exists,
        // and the inner check stops two racing threads from each creating one.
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
        // The flag makes inject idempotent, so a second call does nothing.
        if (!injected) {
            injected = true;
            ((VirtualAccountOptionsInjector) generatedComponent())
                    .inject((VirtualAccountOptionsActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    private boolean injected = false;

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt's activity factory is consulted first, with the
        // default as its fallback.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null check is needed because initSavedStateHandle leaves the holder null when the
        // application is not a component manager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
