/*
 * Gives a toolbar fragment Hilt field injection: on attach it wraps the fragment's base context,
 * then gets the injector from a lazily built component and fills the fragment's fields once. The
 * component manager is created at most once behind a lock and is reached through
 * generatedComponent. The same wrapper is returned by getContext, layout inflation is given a
 * wrapped inflater, and view-model creation goes through Hilt's fragment factory.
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

public abstract class FarmerSaleCartFragmentHiltBase extends ToolbarFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Guards only the first creation of componentManager; later reads use the volatile field
     * without locking.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Built by the first initComponentContext call that finds it null, then kept as is.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Read from the base context in the same step that builds componentContext, so it stays false
     * until the wrapper exists.
     */
    private boolean disableGetContextFix;
    /**
     * Set before the injector call, so injection is attempted at most once even if that call
     * throws.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second null check inside the lock stops two threads that both saw null from creating two
     * managers.
     */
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
     * Called at most once, from inside the lock in componentManager().
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * The casts require the component to implement the generated injector and this object to be a
     * FarmerSaleCartFragment at runtime, or a ClassCastException is thrown.
     */
    protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((FarmerSaleCartFragment_GeneratedInjector) generatedComponent()).injectFarmerSaleCartFragment((FarmerSaleCartFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

    @Override
    public Context getContext() {
        // Before attach there is no base context to wrap, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Reached with a base context present, or with none but the flag set at an earlier init;
        // in that second case the wrapper built earlier is returned.
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback delegate for Hilt's fragment
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach runs first because initComponentContext reads super.getContext(), which
        // is null before attach.
        super.onAttach(context);
        initComponentContext();
        // Whichever onAttach overload runs first injects; the injected flag turns the other into a
        // no-op.
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call clones the inflater with a fresh wrapper around it, so views inflated through
        // it get this fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Delegates to componentManager(), which builds the manager on first use.
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // On a first attach componentContext is still null and the check passes; on a later attach
        // the wrapper's activity must be this same activity, or the check fails with the message
        // below.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
        initComponentContext();
        injectIfNecessary();
    }
}
