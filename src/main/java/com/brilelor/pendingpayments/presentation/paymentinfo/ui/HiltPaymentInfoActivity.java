/*
 * Base activity that connects PaymentInfoActivity to Hilt's dependency graph. A listener added in
 * the constructor injects the activity once when its context becomes available, inside
 * super.onCreate and before initSavedStateHandle runs. That injection goes through the component
 * of one ActivityComponentManager, which is created lazily. onCreate takes the
 * SavedStateHandleHolder from the manager and onDestroy clears it. The default ViewModel factory
 * is wrapped by Hilt's activity factory.
 */
package com.brilelor.pendingpayments.presentation.paymentinfo.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import androidx.activity.contextaware.OnContextAvailableListener;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltPaymentInfoActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
    /**
     * Private monitor for creating componentManager once, so no outside code can hold this lock.
     */
    private final Object componentManagerLock;
    /**
     * Volatile so the lock-free first read in componentManager() sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Set before inject runs, so a repeated context callback cannot inject twice.
     */
    private boolean injected;
    /**
     * Null until onCreate finds a component-managing application; onDestroy clears it only when it
     * is set.
     */
    private SavedStateHandleHolder savedStateHandleHolder;

    HiltPaymentInfoActivity() {
        this.componentManagerLock = new Object();
        this.injected = false;
        registerContextListener();
    }

    private void registerContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override // androidx.activity.contextaware.OnContextAvailableListener
            public void onContextAvailable(Context context) {
                HiltPaymentInfoActivity.this.injectActivityOnce();
            }
        });
    }

    private void initSavedStateHandle() {
        // Only an application implementing GeneratedComponentManager yields a holder; otherwise
        // nothing is stored.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = componentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given this activity's default ViewModel creation extras.
            if (holder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * The first caller creates the manager under the lock, and later calls reuse it without
     * locking.
     */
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
     * Overridable manager factory, invoked by componentManager() at most once.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    protected void injectActivityOnce() {
        if (this.injected) {
            return;
        }
        // The flag is set before injecting, so an inject that throws is not retried.
        this.injected = true;
        ((PaymentInfoInjector) generatedComponent()).inject(UnsafeCasts.unsafeCast(this));
    }

    @Override // androidx.activity.ComponentActivity, androidx.lifecycle.HasDefaultViewModelProviderFactory
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory creates Hilt view models and falls back to the framework default factory
        // for the rest.
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.activity.ComponentActivity, androidx.core.app.ComponentActivity, android.app.Activity
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHandle();
    }

    @Override // android.app.Activity
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.savedStateHandleHolder;
        if (holder != null) {
            holder.clear();
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        // The first call creates the manager, typically while injecting in onCreate.
        return componentManager().generatedComponent();
    }
}
