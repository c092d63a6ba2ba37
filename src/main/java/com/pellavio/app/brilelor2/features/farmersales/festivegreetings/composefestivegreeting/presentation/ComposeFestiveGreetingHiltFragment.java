/*
 * Connects this ToolbarFragment to Hilt. On either onAttach overload, it first wraps the host
 * context with FragmentComponentManager and then injects members once, through the
 * ComposeFestiveGreetingFragmentInjector cast from the lazily built component. getContext and
 * onGetLayoutInflater expose that wrapper, so lookups and inflated views reach the fragment's
 * component. The wrapper and the injected flag persist after detach, so a later attach must target
 * the same activity.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.composefestivegreeting.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.pellavio.app.brilelor2.fragments.ToolbarFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class ComposeFestiveGreetingHiltFragment extends ToolbarFragment implements
        GeneratedComponentManager<Object> {

    private ContextWrapper componentContext;

    /**
     * Volatile so that the double-checked lock in getComponentManager never hands another thread a
     * half-built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Captured once, together with the wrapper; when true, getContext keeps returning the wrapper
     * after detach instead of null.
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
            // The flag is set before the injector call, so a nested call during injection returns
            // without injecting a second time.
            injected = true;
            ((ComposeFestiveGreetingFragmentInjector) generatedComponent()).injectComposeFestiveGreetingFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host context this returns null, as a plain fragment does, unless the fix was
        // disabled, in which case the kept wrapper is returned.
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
        // The clone's context is a component wrapper, so views inflated for this fragment can find
        // its component.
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
        // A null wrapper means this is the first attach; otherwise the wrapper's activity must be
        // this same activity, or checkState throws.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        ensureComponentContext();
        injectIfNecessary();
    }
}
