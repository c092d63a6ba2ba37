/*
 * Base for the record-sale activity that plugs it into Hilt injection at activity scope. Its
 * constructor adds a listener that ComponentActivity invokes during onCreate. That listener calls
 * inject, which fetches the component through generatedComponent, and that call builds the single
 * ActivityComponentManager lazily under a lock. Once super.onCreate has returned,
 * initSavedStateHandle takes the manager's SavedStateHandleHolder, and onDestroy clears it again.
 */
package com.brilelor.kyc.features.recordsale;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

public abstract class HiltRecordSaleActivity extends ComponentActivity
        implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked read in componentManager never sees a partly built
     * manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Flipped to true before injecting, so any later or nested callback returns without injecting
     * again.
     */
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    /**
     * Package-private: only a subclass in this package can extend it.
     */
    HiltRecordSaleActivity() {
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(
                new OnContextAvailableListener() {
                    @Override
                    public void onContextAvailable(Context context) {
                        inject();
                    }
                });
    }

    private void initSavedStateHandle() {
        // Skipped when the application is not a component manager, which leaves the holder null
        // for onDestroy to pass over.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    public final ActivityComponentManager componentManager() {
        // The fast path reads the volatile field without locking; the repeat check under the lock
        // keeps a racing thread from building a second manager.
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
        if (!injected) {
            // The cast to KycRecordSaleActivity fails with ClassCastException unless the running
            // instance is that class, and the component must implement RecordSaleActivityInjector.
            injected = true;
            ((RecordSaleActivityInjector) generatedComponent())
                    .injectRecordSaleActivity((KycRecordSaleActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Kept first: it fires the context listener and so inject, so the manager exists before
        // initSavedStateHandle uses it.
        super.onCreate(savedInstanceState);
        initSavedStateHandle();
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
