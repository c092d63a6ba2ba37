/*
 * Supplies Hilt field injection for a fragment built on SaleOrderDetailPrintFragment, taking its
 * component from this object cast to GeneratedComponentManagerHolder. On attach it wraps the base
 * context, then injects once through FarmerTransactionHyperLocalDetailFragmentInjector. getContext
 * and layout inflation return wrappers rather than the plain context.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class FarmerTransactionHyperLocalDetailFragmentHiltBase extends SaleOrderDetailPrintFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    /**
     * Guards only this class's injection, separately from any superclass flag.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * As an override, it is also what any superclass call to injectIfNecessary runs.
     */
    @Override
    protected void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ((FarmerTransactionHyperLocalDetailFragmentInjector) ((dagger.hilt.internal.GeneratedComponentManagerHolder) dagger.hilt.internal.UnsafeCasts.unsafeCast(this)).generatedComponent()).inject((FarmerTransactionHyperLocalDetailFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context to wrap, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        // Returns the wrapper built at attach; after detach only when the flag was set at build
        // time.
        return componentContext;
    }

    @Override
    public void onAttach(Context context) {
        // Base context must exist before ensureComponentContext reads it, so super runs first.
        super.onAttach(context);
        ensureComponentContext();
        // The first onAttach overload to run injects; the other finds the flag set.
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A fresh wrapper per call gives inflated views this fragment's component context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A null wrapper passes; otherwise its activity must equal the attaching one, or the check
        // fails.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
        ensureComponentContext();
        injectIfNecessary();
    }
}
