/*
 * Gives a toolbar fragment Hilt field injection: on attach it wraps the base context, then looks
 * up FarmerSaleProductsInjector on a lazily built component and injects the fragment once. The
 * component manager is shared state created under a lock and reached through generatedComponent.
 * getContext hands out the same wrapper, inflation uses a wrapped inflater, and view models come
 * from Hilt's fragment factory.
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

public abstract class FarmerSaleProductsFragmentHiltBase extends ToolbarFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    /**
     * Used only for the first creation of componentManager; later reads skip it.
     */
    private final Object componentManagerLock = new Object();
    /**
     * Created once, when initComponentContext first finds it null, and reused afterwards.
     */
    private ContextWrapper componentContext;
    private volatile FragmentComponentManager componentManager;
    /**
     * Stays false until the wrapper is built, because it is only read in that same step.
     */
    private boolean disableGetContextFix;
    /**
     * Flipped before the injector call so a throwing injection is never retried.
     */
    private boolean injected = false;

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * The outer null check avoids locking once set; the inner one, under the lock, keeps two
     * racing callers from building two managers.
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
     * Runs at most once, inside the lock held by componentManager().
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    /**
     * Fails with ClassCastException unless the component implements FarmerSaleProductsInjector and
     * this object is a FarmerSaleProductsFragment.
     */
    protected void injectIfNecessary() {
    if (!injected) {
      injected = true;
      ((FarmerSaleProductsInjector) generatedComponent()).inject((FarmerSaleProductsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

    @Override
    public Context getContext() {
        // Before attach there is no base context to wrap, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        // Reached with a base context, or without one when the flag was set at an earlier init,
        // which returns the previously built wrapper.
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach comes first since initComponentContext needs super.getContext(), null
        // before attach.
        super.onAttach(context);
        initComponentContext();
        // The first onAttach overload to run injects; the injected flag makes the second a no-op.
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call; views inflated through the clone see this fragment's component
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Lazily builds the manager through componentManager() on first use.
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes while componentContext is null; after that, the wrapper's activity must be the
        // one now attaching, or the check fails.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
        initComponentContext();
        injectIfNecessary();
    }
}
