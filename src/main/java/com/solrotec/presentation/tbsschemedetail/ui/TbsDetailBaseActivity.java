/*
 * Hilt base activity for the scheme detail screen: it lazily builds one component manager, injects
 * TbsDetailActivity's fields once, and feeds the saved-state holder to Hilt's view-model factory.
 * The constructor registers the injection listener, and ComponentActivity fires such listeners
 * from its onCreate, so injection is done by the time setupSavedStateHandle runs. onCreate then
 * prepares the saved-state holder and onDestroy clears it.
 */
package com.solrotec.presentation.tbsschemedetail.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class TbsDetailBaseActivity extends ComponentActivity implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Volatile so that a manager built under the lock is fully visible to threads that later read
     * it without the lock.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Guards the one-time creation in componentManager().
     */
    private final Object componentManagerLock;
    /**
     * Set to true before inject runs, so a second context callback does not inject again.
     */
    private boolean injected;
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Package-private, so only classes in this package can extend it; registering here ensures the
     * listener exists before any context arrives.
     */
    TbsDetailBaseActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        registerInjectionCallback();
    }

    // Injects the activity's dependencies once a context becomes available.
    private void registerInjectionCallback() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                injectIfNeeded();
            }
        });
    }

    private void setupSavedStateHandle() {
        // Set up only when the application implements GeneratedComponentManager; otherwise the
        // holder stays null and onDestroy skips it.
        if (getApplication() instanceof dagger.hilt.internal.GeneratedComponentManager) {
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Extras are supplied only while the holder reports invalid, so a holder that already
            // has them keeps them.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // The outer check skips the lock once the manager exists; the inner check stops two
        // threads that both saw null from building two managers.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Protected so a subclass can supply its own manager; it runs at most once per activity,
     * inside the lock.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectIfNeeded() {
        // The casts to TbsDetailInjector and TbsDetailActivity fail at runtime if the component or
        // this activity is of another type.
        if (!this.injected) {
            this.injected = true;
            ((TbsDetailInjector) generatedComponent()).inject((TbsDetailActivity) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's activity factory, so Hilt view models are built
        // with their dependencies and all others fall back to the default factory.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, so field injection from the context listener has already
        // taken place.
        setupSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to the lazily built manager, so the first call here also creates it.
        return componentManager().generatedComponent();
    }
}
