/*
 * Supplies Hilt field injection for a fragment built on SaleOrderDetailPrintFragment without a
 * component manager of its own: the component comes from casting this object to
 * GeneratedComponentManagerHolder. On attach it wraps the base context, then injects once through
 * FarmerTransactionDetailFragmentInjector. getContext and layout inflation hand out wrappers
 * instead of the plain context.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class FarmerTransactionDetailFragmentHiltBase extends SaleOrderDetailPrintFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Separate from any flag in the superclass; it guards only this class's injection call.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Because this overrides the superclass method, any superclass call to injectIfNecessary also
     * reaches this version.
     */
    @Override
    protected void injectIfNecessary() {
    if (!injected) {
      // The component returned by generatedComponent() must implement
      // FarmerTransactionDetailFragmentInjector, or the cast fails.
      injected = true;
      ((FarmerTransactionDetailFragmentInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).injectDetailFragment((FarmerTransactionDetailFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }
  }

    @Override
    public Context getContext() {
        // Before attach there is no base context to wrap, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        // Returns the wrapper built at attach; after detach it is returned only if the flag was
        // set when it was built.
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // super.onAttach must come first, since ensureComponentContext reads the base context it
        // supplies.
        super.onAttach(context);
        ensureComponentContext();
        // Whichever onAttach overload runs first injects; the flag stops a repeat.
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call wraps the inflater anew so inflated views get this fragment's component
        // context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Passes on a first attach; later, the wrapper's activity must match the attaching
        // activity, or it fails with the message below.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
        ensureComponentContext();
        injectIfNecessary();
    }
}
