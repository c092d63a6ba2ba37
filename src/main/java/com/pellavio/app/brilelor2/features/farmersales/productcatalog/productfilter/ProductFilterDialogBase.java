/*
 * Hilt base for the ProductFilterDialog bottom sheet. It wraps the host context and the layout
 * inflater with FragmentComponentManager, creates the component manager lazily, and injects the
 * concrete dialog once. Each onAttach overload runs super first, then builds the context wrapper
 * from the now-attached context, then injects. getContext and onGetLayoutInflater hand out wrapped
 * contexts so lookups made through them reach this fragment's component. The default view model
 * factory is wrapped the same way.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.productfilter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class ProductFilterDialogBase extends BottomSheetDialogFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {
    private ContextWrapper componentContext;

    /**
     * Read only when the wrapper is built; until then it is false, so getContext returns null
     * whenever there is no host context.
     */
    private boolean disableGetContextFix;

    /**
     * Volatile so the unlocked null check in componentManager sees a fully built manager published
     * by another thread.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    /**
     * Both onAttach overloads call inject, so this guard keeps injection to a single run per
     * instance.
     */
    private boolean injected = false;

    /**
     * Package-private, so only classes in this package can extend it.
     */
    ProductFilterDialogBase() {
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            // Built only once and reused on later attaches, which is why onAttach(Activity) checks
            // that the activity still matches.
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
            // Set before the component call, so any later or reentrant call does nothing.
            injected = true;
            ((ProductFilterDialogInjector) generatedComponent()).inject((ProductFilterDialog) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // After detach, super.getContext() is null, so this returns null rather than the cached
        // wrapper, unless the fix flag disabled that.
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
        // A clone bound to a component-aware wrapper lets views inflated here reach this
        // fragment's component through their context.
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
        // Passes on the first attach, when there is no wrapper yet, or on a re-attach to the same
        // activity; a different activity fails, because the cached wrapper still points at the old
        // one.
        dagger.hilt.internal.Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        inject();
    }
}
