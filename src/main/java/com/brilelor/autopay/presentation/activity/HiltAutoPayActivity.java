/*
 * Adds Hilt member injection to the activity. The constructor registers a context-available
 * listener. Its callback injects, at most once, through the component returned by a lazily built,
 * double-checked ActivityComponentManager. onCreate fetches the saved-state handle holder from
 * that same manager when the application is a generated component, and fills its extras from the
 * default view-model creation extras if the holder is invalid; onDestroy clears it. View models
 * come from a factory that wraps the default one.
 */
package com.brilelor.autopay.presentation.activity;

import android.content.Context;
import android.os.Bundle;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base for {@link AutoPayActivity}: owns the component manager and injects the activity
 * once a context is available.
 */
public abstract class HiltAutoPayActivity extends FragmentActivity implements GeneratedComponentManagerHolder {
    /**
     * Written once under componentManagerLock; volatile so the unlocked first read in
     * componentManager sees the finished instance.
     */
    private volatile ActivityComponentManager componentManager;
    /**
     * Assigned only when the application is a generated component and left null otherwise, which
     * is why onDestroy checks it before clearing.
     */
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    HiltAutoPayActivity() {
        addContextListener();
    }

    private void addContextListener() {
        addOnContextAvailableListener(new OnContextAvailableListener() {
            @Override
            public void onContextAvailable(Context context) {
                HiltAutoPayActivity.this.injectOnContextAvailable();
            }
        });
    }

    protected void injectOnContextAvailable() {
        if (!this.injected) {
            // The flag is set before injecting, so an exception from injectActivity still prevents
            // any retry.
            this.injected = true;
            ((AutoPayActivityInjector) generatedComponent()).injectActivity((AutoPayActivity) UnsafeCasts.unsafeCast(this));
        }
    }

    private void initSavedStateHolder() {
        // Short-circuit order matters: the holder is fetched and stored only for a
        // generated-component application, and extras are set only when it reports invalid.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final ActivityComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from
                // building two managers.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ActivityComponentManager createComponentManager() {
        return new ActivityComponentManager(this);
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        initSavedStateHolder();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
