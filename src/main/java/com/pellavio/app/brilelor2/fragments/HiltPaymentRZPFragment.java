/*
 * Abstract base on top of BasePGFragment that wraps the host context for this fragment and injects
 * PaymentRZPFragment once, by overriding BasePGFragment's inject hook. Both onAttach overloads
 * create the wrapper first and then call inject, which the injected flag guards. Unlike the
 * ToolbarFragment bases, it defines no ViewModel factory override.
 */
package com.pellavio.app.brilelor2.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.pellavio.app.brilelor2.features.paymentgateway.BasePGFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Payment base fragment with no component manager of its own. Injection reaches the component
 * through the GeneratedComponentManager (its payment base) that UnsafeCasts.unsafeCast returns for this.
 */
public abstract class HiltPaymentRZPFragment extends BasePGFragment {

    private ContextWrapper componentContext;

    /**
     * Set along with the wrapper; when true, getContext keeps returning the cached wrapper even
     * after the host context goes null.
     */
    private boolean disableGetContextFix;
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    protected void inject() {
        if (!injected) {
            // The cast of this to GeneratedComponentManager throws ClassCastException unless the
            // runtime type implements it; the result is then cast to PaymentRZPFragmentInjector.
            injected = true;
            ((PaymentRZPFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts
                    .unsafeCast(this)).generatedComponent()).injectSample((PaymentRZPFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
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
        // inject overrides a protected superclass hook, so any further call to it, from here or
        // elsewhere, returns early after the first run.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Rejects a second attach to a different activity, since componentContext keeps the first
        // one.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        ensureComponentContext();
        inject();
    }
}
