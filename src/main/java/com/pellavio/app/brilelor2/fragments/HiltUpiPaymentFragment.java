/*
 * Hooks a fragment into a Hilt component and injects it once. Either onAttach overload wraps the
 * host context, then injectIfNecessary gets the generated component through componentManager,
 * which creates its FragmentComponentManager at most once, and casts it to
 * UpiPaymentFragmentInjector to inject. getContext and onGetLayoutInflater hand out
 * component-wrapped contexts, and the default ViewModel factory is built by Hilt.
 */
package com.pellavio.app.brilelor2.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

/** Hilt base class that injects {@link UpiPaymentFragment} when it is attached. */
abstract class HiltUpiPaymentFragment extends ToolbarFragment
        implements GeneratedComponentManagerHolder {

    /**
     * Lock used only by componentManager to create the manager once.
     */
    private final Object componentManagerLock = new Object();
    private ContextWrapper componentContext;
    /**
     * Volatile so the unlocked check in componentManager sees a fully built manager.
     */
    private volatile FragmentComponentManager componentManager;
    /**
     * Read in the same step that builds componentContext, so it stays false until the first
     * attach.
     */
    private boolean disableGetContextFix;
    /**
     * Set before injecting, so later attaches never inject again, even if the first attempt threw.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is null, and the inner
     * check stops two threads from each creating one.
     */
    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = this.createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void injectIfNecessary() {
        if (!this.injected) {
            this.injected = true;
            // The cast fails with ClassCastException if the component does not implement
            // UpiPaymentFragmentInjector.
            final Object generatedComponent = this.generatedComponent();
            ((UpiPaymentFragmentInjector) generatedComponent)
                    .injectSample((UpiPaymentFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Example: before any attach, super returns null and the flag is still false, so null
        // comes back; after detach with the fix disabled, the kept wrapper is returned.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        this.ensureComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this,
                super.getDefaultViewModelProviderFactory()
        );
    }

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // If super.onAttach reached the Activity overload, that call already wrapped and injected,
        // so these two calls then do nothing.
        this.ensureComponentContext();
        this.injectIfNecessary();
    }

    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(final Bundle bundle) {
        // The superclass inflater is cloned onto a Hilt wrapper built from it, so views it
        // inflates can reach this fragment's component.
        final LayoutInflater cloneInContext = super.onGetLayoutInflater(bundle);
        return cloneInContext.cloneInContext(
                FragmentComponentManager.createContextWrapper(cloneInContext, this)
        );
    }

    @Override
    public final Object generatedComponent() {
        return this.componentManager().generatedComponent();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(@NonNull final Activity activity) {
        super.onAttach(activity);
        final ContextWrapper componentContext = this.componentContext;
        // A wrapper left by an earlier attach must belong to this same activity; re-attaching to
        // another activity fails with the message below.
        Preconditions.checkState(
                componentContext == null ||
                        FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        this.ensureComponentContext();
        this.injectIfNecessary();
    }
}
