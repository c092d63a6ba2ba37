/*
 * Connects an AddFarmerPermissionFragment to its dependency component. On attach it wraps the host
 * context, lazily builds a FragmentComponentManager under a lock, casts its component to
 * AddFarmerPermissionFragmentInjector and injects this instance. getContext, onGetLayoutInflater
 * and the ViewModel factory all hand out wrapped forms, and both onAttach overloads share the same
 * one-shot fields.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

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

/**
 * Base for AddFarmerPermissionFragment. Injection runs once, on attach, through the component
 * reached via generatedComponent().
 */
public abstract class HiltAddFarmerPermissionFragment extends ToolbarFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Built once by initComponentContext and kept afterwards; onAttach(Activity) also reads it to
     * detect a different host.
     */
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile for the double-checked locking in componentManager; without it another thread
     * may see a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * The null guard means only the first call reads super.getContext(); later calls keep that
     * first wrapper and flag, even across a new attach.
     */
    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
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

    /**
     * The flag is set before the inject call, so a second onAttach, or a nested call during
     * injection, skips it.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((AddFarmerPermissionFragmentInjector) this.generatedComponent()).inject((AddFarmerPermissionFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Example: before the first attach, super.getContext() is null and the flag is still false, so
     * null comes back; with the fix disabled it falls through and can return the earlier wrapper.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectFragment();
    }

    /**
     * Clones the inflater into a wrapper around itself, so views inflated for this fragment
     * resolve through its component.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    /**
     * Fails if a wrapper already exists for a different activity, so one instance cannot move to a
     * second host.
     */
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        dagger.hilt.internal.Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not"
                        + " be retained.");
        initComponentContext();
        injectFragment();
    }
}
