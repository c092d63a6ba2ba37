/*
 * Connects an AddNewFarmerFragment, a ToolbarFragment, to its dependency component. Attach wraps
 * the host context, gets the component through a lazily created FragmentComponentManager, casts it
 * to AddNewFarmerFragment_GeneratedInjector and injects this instance once. getContext and the
 * inflater return the wrapped context, and the ViewModel factory passes through
 * DefaultViewModelFactories.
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

public abstract class HiltAddNewFarmerFragment extends ToolbarFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Volatile, so the unlocked first check in componentManager sees either null or a complete
     * manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Guards only the creation inside componentManager; reads after creation take no lock.
     */
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    /**
     * Called from getContext and both onAttach overloads; whichever runs first fixes the wrapper
     * and flag for all later calls.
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

    /**
     * Protected so a subclass can supply its own manager; componentManager calls it at most once
     * per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Setting injected first keeps repeated attach calls from injecting twice; the cast throws if
     * the component does not implement that injector.
     */
    protected void injectFragment() {
        if (!injected) {
            injected = true;
            ((AddNewFarmerFragment_GeneratedInjector) this.generatedComponent()).injectAddNewFarmerFragment((AddNewFarmerFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    /**
     * Returns null while detached unless the fix flag is disabled, in which case the first wrapper
     * built is returned.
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
     * The inflater is cloned into a wrapper around itself, so views it inflates see this
     * fragment's component.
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
     * The state check rejects an attach to a different activity once a wrapper exists.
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
