/*
 * Gives a toolbar fragment a Hilt-generated component so that SacnQRCodeFragment, which injection
 * casts this object to, receives its dependencies on attach. Each onAttach overload first wraps
 * the host context and then calls injectIfNeeded, and a flag makes injection happen once per
 * instance. The component manager is created on first use under a lock and provides the component
 * that injection casts to SacnQRCodeFragmentInjector. The context, layout inflater and default
 * ViewModel factory are all swapped for Hilt wrappers tied to the same component.
 */
package com.pellavio.app.brilelor2.features.insurance.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pellavio.app.brilelor2.fragments.ToolbarFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SacnQRCodeFragmentBase extends ToolbarFragment implements GeneratedComponentManagerHolder {

    /**
     * Made once and reused; its activity is compared on later attaches so the fragment cannot move
     * to another host.
     */
    private ContextWrapper componentContext;
    /**
     * Double-checked locking needs volatile here so that a thread skipping the lock never reads a
     * half-built manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    private boolean disableGetContextFix;

    private void initComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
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

    protected void injectIfNeeded() {
        if (!injected) {
            // Set before injecting, so both attach overloads firing, or inject throwing, still
            // leads to at most one injection.
            injected = true;
            ((SacnQRCodeFragmentInjector) generatedComponent()).inject(UnsafeCasts.<SacnQRCodeFragment>unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // A detached fragment gets null unless Hilt's flag disables the fix, and that flag is read
        // only when the wrapper is first created.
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
        injectIfNeeded();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ContextWrapper wrapper = componentContext;
        // Throws with this message if an earlier wrapper's activity differs from the activity now
        // being attached.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments "
                        + "should not be retained.");
        initComponentContext();
        injectIfNeeded();
    }
}
