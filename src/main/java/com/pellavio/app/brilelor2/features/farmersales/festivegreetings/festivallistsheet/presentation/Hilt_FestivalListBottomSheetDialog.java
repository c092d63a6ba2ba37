/*
 * Serves as the base of FestivalListBottomSheetDialog and adds Hilt injection to a
 * BottomSheetDialogFragment. On attach it wraps the host context, creates a
 * FragmentComponentManager lazily and injects the subclass once through
 * FestivalListBottomSheetDialog_GeneratedInjector. getContext and onGetLayoutInflater return the
 * wrapped context, so lookups and inflated views reach the fragment component. The default view
 * model factory goes through Hilt, so the dialog can create injected view models.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.festivallistsheet.presentation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FestivalListBottomSheetDialog extends BottomSheetDialogFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    /**
     * Read from the framework flag when the wrapper is built. While it is false, getContext
     * returns null once the fragment loses its host context, instead of returning the old wrapper.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Both onAttach overloads call injectIfNecessary, and this flag stops the second call from
     * injecting again.
     */
    private boolean injected = false;

    Hilt_FestivalListBottomSheetDialog() {}

    private void initializeComponentContext() {
        // Only the first attach builds the wrapper, and later calls keep it. This is why
        // onAttach(Activity) checks that the activity has not changed.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // Double-checked locking: the volatile field publishes the manager to other threads,
            // and the lock makes createComponentManager run at most once.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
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
            // The flag is set before inject runs, so a re-entrant call during injection skips it.
            this.injected = true;
            ((FestivalListBottomSheetDialog_GeneratedInjector) generatedComponent()).inject(
                    (FestivalListBottomSheetDialog) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // For example, after the fragment is detached super.getContext() is null. With the flag
        // false this returns null, and with it true the earlier wrapper comes back.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        injectIfNecessary();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The clone carries a component-aware wrapper, so views inflated for this dialog can reach
        // the fragment's component.
        return onGetLayoutInflater.cloneInContext(
                FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Fails if the fragment is attached again to a different activity while it still holds the
        // earlier wrapper. A first attach, with no wrapper yet, always passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }
}
