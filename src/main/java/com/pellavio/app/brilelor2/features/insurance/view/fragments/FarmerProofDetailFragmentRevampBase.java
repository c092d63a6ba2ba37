/*
 * Connects a FarmerProofDetailFragmentRevamp to Hilt. Attaching wraps the host context so it
 * reaches the fragment component, then injects the fragment a single time through
 * FarmerProofDetailFragmentRevampInjector, taken from a lazily created FragmentComponentManager.
 * getContext returns the wrapper, and onGetLayoutInflater clones the inflater onto it, so inflated
 * views and context lookups see the component. The injected flag is needed because both onAttach
 * overloads may be invoked for a single attach.
 */
package com.pellavio.app.brilelor2.features.insurance.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pellavio.app.brilelor2.fragments.ToolbarFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FarmerProofDetailFragmentRevampBase extends ToolbarFragment implements GeneratedComponentManagerHolder {

    /**
     * Made on the first attach and kept afterward; onAttach(Activity) checks its activity so that
     * the fragment is not moved to a different host.
     */
    private ContextWrapper componentContext;
    /**
     * Volatile so that other threads see the manager fully constructed once componentManager has
     * set it under the lock.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    /**
     * Assigned from the library flag when the wrapper is built. While it is false, getContext
     * gives null whenever the underlying fragment has no context.
     */
    private boolean disableGetContextFix;

    private void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        // The check without the lock keeps the fast path cheap; repeating it under the lock
        // prevents two managers from being created by racing threads.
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
     * A subclass can override this to use its own manager.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Marked first, so that the second overload's call, or a later attach, does not inject
            // twice.
            injected = true;
            ((FarmerProofDetailFragmentRevampInjector)generatedComponent()).inject(((FarmerProofDetailFragmentRevamp)UnsafeCasts.unsafeCast(this)));
        }
    }

    @Override
    public Context getContext() {
        // When detached with the fix enabled, this returns null rather than a wrapper kept from an
        // earlier attach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the default factory to Hilt's fragment factory, so ViewModels requested here are
        // created with injection.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater cloneInContext = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater is given a component-aware context so that views inflated through it
        // can find the fragment component.
        return cloneInContext.cloneInContext(FragmentComponentManager.createContextWrapper(cloneInContext, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The fragment must not be re-attached to a different activity.
        ContextWrapper wrapper = componentContext;
        // With no wrapper yet, as on the first attach, the check passes. Otherwise the activity
        // behind the wrapper must match the new one, or the check fails.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
