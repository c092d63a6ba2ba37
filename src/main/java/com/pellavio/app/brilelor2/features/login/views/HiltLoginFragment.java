/*
 * Base for LoginFragment that connects it to Dagger Hilt: attaching builds a Hilt wrapper around
 * the host context, and then the fragment's component injects LoginFragment's fields. A single
 * FragmentComponentManager, created on first use, serves generatedComponent and inject. getContext
 * and onGetLayoutInflater return wrapped contexts, so inflation and lookups run through this
 * fragment's wrapper. The wrapper is built once per instance, and a second Activity attach is
 * checked against it. Injection runs at most once per instance.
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

public abstract class HiltLoginFragment extends ToolbarFragment implements GeneratedComponentManagerHolder {
    /**
     * Built on the first attach or getContext call that has a host context, then kept for the life
     * of the instance.
     */
    private ContextWrapper componentContext;
    /**
     * Defaults to false, and in that state getContext returns null while the fragment is detached;
     * the real value is read from the host context when the wrapper is built.
     */
    private boolean disableGetContextFix;
    /**
     * volatile publishes the manager to threads that read it without the lock in componentManager.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final FragmentComponentManager componentManager() {
        // Double-checked: the outer check avoids locking after creation, and the inner check keeps
        // two racing threads from each creating a manager.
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
     * Subclasses may override this to supply another manager; componentManager calls it at most
     * once.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initializeComponentContext() {
        // Later calls keep the first wrapper even if attach runs again.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: a detached fragment whose flag is still false gets null here instead of a
        // wrapper with no host.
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
        // The superclass attach runs first so the host context is set before the wrapper reads it.
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Re-attaching to a different activity than the one inside the existing wrapper throws an
        // IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // No activity check is made on this path; it only builds the wrapper if needed and
        // injects.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    protected void inject() {
        if (!injected) {
            // Set before injecting, so an exception thrown during injection still blocks a retry.
            // A ClassCastException is thrown if the component is not a
            // LoginFragment_GeneratedInjector or this object is not a LoginFragment.
            injected = true;
            ((LoginFragment_GeneratedInjector) generatedComponent())
                    .inject((LoginFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflation through the returned clone uses a Hilt wrapper around the inflater for this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // Creates the manager on first use through componentManager.
        return componentManager().generatedComponent();
    }
}
