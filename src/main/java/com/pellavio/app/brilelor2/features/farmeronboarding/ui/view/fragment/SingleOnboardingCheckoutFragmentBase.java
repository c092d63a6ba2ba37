/*
 * Gives SingleOnboardingCheckoutFragment Hilt injection. Both onAttach overloads first build a
 * context wrapper over the host context and then inject once through the component returned by a
 * lazily created FragmentComponentManager. The wrapper is what getContext returns and what the
 * layout inflater is cloned with, and view models are created through Hilt's fragment factory
 * wrapped around the default one.
 */
package com.pellavio.app.brilelor2.features.farmeronboarding.ui.view.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pellavio.app.brilelor2.fragments.ToolbarFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class SingleOnboardingCheckoutFragmentBase extends ToolbarFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * The field is volatile so a thread that reads a non-null manager also sees it fully built. It
     * works together with the double check in componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Created on first use by initComponentContext and kept for the fragment's lifetime. An attach
     * to a different activity is rejected in onAttach(Activity).
     */
    private ContextWrapper componentContext = null;
    /**
     * Stays false until the wrapper is built. After that it holds the host's flag value, which
     * controls whether getContext may return the wrapper while detached.
     */
    private boolean disableGetContextFix = false;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initComponentContext() {
        // Guarded so that the wrapper and the flag are computed together, exactly once.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // dagger.hilt.internal.GeneratedComponentManagerHolder
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The lock is a private object, so outside code cannot hold it. The inner check keeps
            // two racing threads from each building a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Protected so that a subclass can provide its own manager. componentManager calls this at
     * most once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!this.injected) {
            // Setting the flag first makes every later inject() return immediately, including
            // calls that come after a failed injection.
            this.injected = true;
            ((SingleOnboardingCheckoutFragmentInjector) generatedComponent()).inject((SingleOnboardingCheckoutFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // If the host context is gone and the fix is not disabled, the result is null, matching a
        // detached fragment.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is passed to Hilt's fragment factory, and the factory returned by
        // Hilt is used for this fragment's view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // The check passes on the first attach because the wrapper is still null. On later
        // attaches the wrapper's activity must be the one passed in.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The context overload runs no activity check and relies on initComponentContext building
        // the wrapper only once.
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Each inflater is cloned with its own component wrapper around the inflater, so inflated
        // views are linked to this fragment's component.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }
}
