/*
 * Hilt base activity that lazily builds an ActivityComponentManager and injects itself when its
 * context becomes available. The constructor's listener calls inject, which casts the generated
 * component to ResultActivityInjector and casts this to PrepaidPaymentResultActivity, so the
 * concrete activity must be that class. onCreate binds a SavedStateHandleHolder if the application
 * hosts Hilt components, and onDestroy clears it.
 */
package com.pellavio.app.brilelor2.features.prepaid.payment.presentation.ui;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;

public abstract class PrepaidPaymentBaseActivity extends AppCompatActivity implements GeneratedComponentManagerHolder {

    /**
     * Volatile so the double-checked locking in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Guards inject so a second context-available event does not inject twice.
     */
    private boolean injected = false;

    private SavedStateHandleHolder savedStateHandleHolder;

    PrepaidPaymentBaseActivity() {
        registerInjectionListener();
    }



    private void setUpSavedStateHandle() {
        // There is a component to ask only when the application is a GeneratedComponentManager;
        // otherwise savedStateHandleHolder stays null.
        if (getApplication() instanceof GeneratedComponentManager) {
            savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // When the holder reports invalid, it is given the activity's default view model
            // creation extras before any view model uses it.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    /**
     * Returns the generated component for this activity.
     */
    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from both creating one.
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
     * Creates a new component manager. Subclasses can override to return a different one.
     */
    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }


    private void registerInjectionListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                inject();
            }
        });
    }

    protected void inject() {
        if (!injected) {
            injected = true;
            // inject
            ResultActivityInjector resultActivityInjector = (ResultActivityInjector) generatedComponent();
            resultActivityInjector.injectResultActivity((PrepaidPaymentResultActivity) UnsafeCasts.unsafeCast(this));
        }
    }


    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Lets Hilt supply view model factories, with the superclass factory as fallback.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setUpSavedStateHandle();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Null when the application is not a GeneratedComponentManager.
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
