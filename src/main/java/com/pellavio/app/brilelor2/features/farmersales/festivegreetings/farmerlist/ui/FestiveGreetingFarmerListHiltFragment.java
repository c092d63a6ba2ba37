/*
 * Attaches this ToolbarFragment to Hilt's fragment component. Each onAttach overload first builds
 * a component-aware ContextWrapper around the host context, then performs a one-time injection
 * through the FestiveGreetingFarmerListFragmentInjector cast from the component, which
 * getComponentManager creates lazily. getContext and onGetLayoutInflater hand out that wrapper so
 * that lookups and inflated views see the component. Because the wrapper and the injected flag are
 * never cleared, reattaching to a different activity is rejected.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.farmerlist.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pellavio.app.brilelor2.fragments.ToolbarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class FestiveGreetingFarmerListHiltFragment extends ToolbarFragment implements
        GeneratedComponentManager<Object> {

    private ContextWrapper componentContext;

    /**
     * Volatile so that the double-checked lock in getComponentManager publishes only a fully
     * constructed manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Read once, together with the wrapper; when true, getContext returns the kept wrapper even
     * when the fragment has no host context.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);

            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNecessary() {
        if (!injected) {
            // Marking the fragment as injected before calling the injector keeps a re-entrant call
            // from injecting twice.
            injected = true;
            ((FestiveGreetingFarmerListFragmentInjector) generatedComponent()).injectFestiveGreetingFarmerListFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // When there is no host context, null is returned as a plain fragment would, except when
        // the fix is disabled, in which case the stored wrapper is returned instead.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
            this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        injectIfNecessary();

    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The inflater is cloned with a component wrapper, so views inflated for this fragment
        // resolve its component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // On first attach the wrapper is still null; on any later attach the wrapper's activity
        // must match the new one, or checkState throws.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentContext();
        injectIfNecessary();
    }
}
