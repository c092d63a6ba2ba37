/*
 * Base for OTPFragment that connects it to Dagger Hilt: each attach builds a Hilt wrapper around
 * the host context if one is not yet held, then asks the fragment's component to inject
 * OTPFragment's fields once. A single FragmentComponentManager, created on first access, serves
 * generatedComponent and inject. getContext and onGetLayoutInflater return wrapped contexts rather
 * than the host's own. A second Activity attach must match the activity inside the existing
 * wrapper.
 */
package com.pellavio.app.brilelor2.features.login.views;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pellavio.app.brilelor2.fragments.ToolbarFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class HiltOTPFragment extends ToolbarFragment implements GeneratedComponentManagerHolder {
    /**
     * Null until the first attach or getContext with a host context; afterwards it is reused and
     * never rebuilt.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context together with the wrapper. Its false default makes getContext
     * return null for a fragment with no host context.
     */
    private boolean disableGetContextFix;
    /**
     * volatile so the unlocked null check in componentManager sees a completely assigned manager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final FragmentComponentManager componentManager() {
        // The inner check under the lock keeps two threads that both saw null from creating
        // separate managers.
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
     * Hook for a different manager; componentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initializeComponentContext() {
        // Only the first call creates the wrapper; every later call is a no-op.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: before attach the host context is null and the flag is false, so null is
        // returned and no wrapper is built.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Activity activity) {
        // super attaches first so super.getContext() is available when the wrapper is created.
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A wrapper that already exists must point back to this same activity, or an
        // IllegalStateException is thrown.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // Unlike the Activity overload, this path does not compare activities.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    protected void inject() {
        // The flag is flipped before the call, so a throw during injection prevents a second
        // attempt. A ClassCastException results if the component is not an
        // OTPFragment_GeneratedInjector or this object is not an OTPFragment.
        if (!injected) {
            injected = true;
            ((OTPFragment_GeneratedInjector) generatedComponent())
                    .inject((OTPFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a Hilt wrapper makes inflated views use this fragment's wrapped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The manager is created here on first use, through componentManager.
        return componentManager().generatedComponent();
    }
}
