/*
 * Base for LanguageSelectionFragment that connects it to Dagger Hilt: on attach it wraps the host
 * context, then asks the fragment's component to fill the subclass's fields. One
 * FragmentComponentManager is created on first use and shared by generatedComponent and inject.
 * getContext and onGetLayoutInflater return Hilt context wrappers instead of the raw host context,
 * so lookups and inflation go through this fragment's wrapper. The wrapper is built once per
 * instance, and a repeat Activity attach must come from the same activity. Injection runs at most
 * once, guarded by the injected flag.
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

public abstract class HiltLanguageSelectionFragment extends ToolbarFragment implements GeneratedComponentManagerHolder {
    /**
     * Wrapper around the host context, built on the first attach or getContext call that finds a
     * host; null until then and kept afterwards.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is built. While it is false, which is the
     * default, getContext returns null whenever the fragment has no host context.
     */
    private boolean disableGetContextFix;
    /**
     * volatile so the unlocked read in componentManager sees a fully assigned reference; set once
     * and never replaced.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public final FragmentComponentManager componentManager() {
        // The unlocked check skips the lock once the manager exists; the second check inside the
        // lock stops two threads that both saw null from creating two managers.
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
     * Overridable hook; componentManager calls it at most once per instance.
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void initializeComponentContext() {
        // Only the first call builds the wrapper, so every later attach reuses the same wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Example: before attach, super.getContext() is null and the flag is still false, so
        // callers get null rather than a wrapper built around null.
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
        // super runs first so the host context exists when the wrapper is built from it.
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // If a wrapper already exists, the activity found through it must be this activity;
        // otherwise an IllegalStateException with this message is thrown.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        // This overload has no same-activity check, unlike the Activity overload above.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    protected void inject() {
        if (!injected) {
            // The flag is set before the call, so an exception thrown during injection leaves it
            // true and injection is not retried. The casts throw ClassCastException if the
            // component does not implement LanguageSelectionFragment_GeneratedInjector or if this
            // object is not a LanguageSelectionFragment.
            injected = true;
            ((LanguageSelectionFragment_GeneratedInjector) generatedComponent())
                    .inject((LanguageSelectionFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a Hilt wrapper around the inflater, so views inflated through it
        // see this fragment's wrapper instead of the plain context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        // The first call creates the manager through componentManager.
        return componentManager().generatedComponent();
    }
}
