/*
 * Hilt base for PromotionalMessageFarmerListFragment, layered on ToolbarFragment. It keeps one
 * context wrapper and one lazily built FragmentComponentManager per instance, and injects the
 * concrete fragment exactly once per instance. Attach order matters: super.onAttach first, then
 * the wrapper from the attached context, then injection. getContext, onGetLayoutInflater and the
 * default view model factory all route through this fragment's component.
 */
package com.pellavio.app.brilelor2.features.farmersales.promotionalmessage.farmerslist.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pellavio.app.brilelor2.fragments.ToolbarFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class PromotionalMessageFarmerListFragmentBase extends ToolbarFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;

    /**
     * Captured alongside the wrapper; false before that, so getContext yields null with no host.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so a manager set inside the lock is seen complete by the unlocked fast-path check.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Keeps injection to a single run even when both onAttach overloads fire.
     */
    private boolean injected = false;

    private void ensureComponentContext() {
        if (componentContext == null) {
            // Created once from the attached context; reused, not rebuilt, on later attaches.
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
            // Marked before the component call, so later calls return immediately.
            injected = true;
            ((PromotionalMessageFarmerListInjector) generatedComponent()).inject((PromotionalMessageFarmerListFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null and null is returned instead of the stale
        // wrapper, unless the fix flag is disabled.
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
        // Views inflated through this clone see the component-aware wrapper as their context.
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
        // Allows a first attach or a re-attach to the same activity; attaching to another activity
        // fails the check.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();

        inject();
    }
}
