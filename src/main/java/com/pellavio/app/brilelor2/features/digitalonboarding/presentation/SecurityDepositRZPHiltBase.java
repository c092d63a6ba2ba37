/*
 * Hilt base for SecurityDepositRZPActivity. It owns a lazily built ActivityComponentManager and
 * injects the activity's members once a context is available. It also wraps ViewModel creation in
 * Hilt's activity factory. onCreate fetches a SavedStateHandleHolder from the component manager,
 * and onDestroy clears it. The lock, the volatile field and the injected flag keep both the
 * manager and the injection single per instance.
 */
package com.pellavio.app.brilelor2.features.digitalonboarding.presentation;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SecurityDepositRZPHiltBase extends AppCompatActivity implements GeneratedComponentManagerHolder {
    /**
     * Volatile, so a manager published under the lock is seen fully built by threads that skip the
     * lock.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private SavedStateHandleHolder savedStateHandleHolder;

    SecurityDepositRZPHiltBase() {
        setupInjectionListener();
    }

    // Injects the activity's members as soon as a context is available.
    private void setupInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                SecurityDepositRZPHiltBase.this.inject();
            }
        });
    }

    private void setupSavedStateHandleHolder() {
        // The holder is set up only when the application is a Hilt component manager. Otherwise
        // the holder stays null and onDestroy skips clearing it.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder receives this activity's default ViewModel creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    // Lazily creates the component manager with double-checked locking.
    @Override
    public final ActivityComponentManager componentManager() {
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
     * Called at most once per instance, under componentManagerLock from componentManager().
     * Subclasses may override it to supply another manager.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void inject() {
        // Repeat calls return early, so the component injects members at most once per instance.
        if (this.injected) {
            return;
        }
        this.injected = true;
        ((SecurityDepositRZPActivityInjector) generatedComponent()).inject((SecurityDepositRZPActivity) UnsafeCasts.unsafeCast(this));
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's default factory in Hilt's activity factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setupSavedStateHandleHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }
}
