/*
 * Hilt base for ComposePromotionalMessageFragment on top of ToolbarFragment. It lazily creates a
 * FragmentComponentManager, wraps the host context and the layout inflater so lookups through them
 * reach this fragment's component, and injects the concrete fragment once. On attach, super runs
 * first so a host context exists, then the wrapper is built, then injection happens. The default
 * view model factory is wrapped through DefaultViewModelFactories around the inherited one.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.composemessage.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pellavio.app.brilelor2.fragments.ToolbarFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ComposePromotionalMessageFragmentBase extends ToolbarFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Stays false until ensureComponentContext reads it, so getContext returns null before attach.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so the double-checked creation in componentManager publishes a fully built manager
     * to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Guard shared by both onAttach overloads so the component injects this fragment only once.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            // The wrapper is created from the first attached context and never replaced while the
            // instance lives.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    protected void inject() {
        if (!injected) {
            // Flipped before injecting, so a reentrant or repeated call skips injection.
            injected = true;
            ((ComposePromotionalMessageInjector) generatedComponent()).inject((ComposePromotionalMessageFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // With no host and the fix enabled, callers get null instead of a wrapper around a missing
        // context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflater clone bound to a component wrapper, so inflated views can resolve this
        // fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Fails when a wrapper already exists for a different activity, since the cached wrapper
        // cannot be moved to a new host.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();
        inject();
    }
}
