/*
 * Hilt base for PromotionalMessageDetailFragment, built on ToolbarFragment. It lazily builds a
 * FragmentComponentManager, wraps the attached context once, and uses that component to inject the
 * concrete fragment a single time. Either onAttach overload calls super, then creates the wrapper,
 * then injects. getContext, the layout inflater and the default view model factory all expose this
 * fragment's component to code that uses them.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.messageHistory.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pellavio.app.brilelor2.fragments.ToolbarFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class PromotionalMessageDetailFragmentBase extends ToolbarFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Default false until the wrapper is built, which makes getContext return null before attach.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so the lock-free first check in componentManager never sees a partly built manager.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Shared guard that stops the second onAttach overload from injecting again.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            // One wrapper per instance, built from the first attached context.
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
            // Set first, so any nested or later call is a no-op.
            injected = true;
            ((PromotionalMessageDetailInjector) generatedComponent()).inject((PromotionalMessageDetailFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // No host context and fix enabled means null, never a wrapper over a missing context.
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
        // The clone carries a component wrapper, so inflated views can reach this fragment's
        // component.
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
        // Rejects a re-attach to a different activity, because the cached wrapper stays tied to
        // the first one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
