package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.ui.fragment.a_2;

/**
 * Keeps its own context wrapper and injected flag, separate from any that
 * SaleOrderDetailPrintFragment holds.
 */
public abstract class FarmerTransactionDetailFragmentHiltBase extends SaleOrderDetailPrintFragment {
    private ContextWrapper componentContext;
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = a_2.a(super.getContext());
        }
    }

    /**
     * Overrides the superclass method, so an injectIfNecessary call from the superclass's onAttach
     * also runs this guarded version.
     */
    @Override
    protected void injectIfNecessary() {
    if (!injected) {
      // The component returned by p() must implement FarmerTransactionDetailFragmentInjector, or
      // the cast fails.
      injected = true;
      ((FarmerTransactionDetailFragmentInjector) ((dn.c_2) dn.e_2.a(this)).p()).injectDetailFragment((FarmerTransactionDetailFragment) dn.e_2.a(this));
    }
  }

    @Override
    public Context getContext() {
        // Before attach there is no base context to wrap, unless the fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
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
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // A second attach is accepted only if it brings the same activity as the first one.
        dn.d_2.c(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments" + " should not be retained.");
        ensureComponentContext();
        injectIfNecessary();
    }
}
