/*
 * Base class for AddProductDetailsFragment that ties it to Hilt. On attach it wraps the host
 * context, builds the component manager lazily, and injects the fragment's members once.
 * getContext hands out the wrapped context. View models are created through Hilt's fragment
 * factory, and layout inflaters are cloned onto a component-aware context.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.addproductdetails.presentation.ui;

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

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class AddProductDetailsHiltFragment extends ToolbarFragment implements GeneratedComponentManagerHolder {

    /**
     * The field is volatile so that the double-checked lock in componentManager publishes a
     * fully constructed manager to other threads.
     */
    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();
    private boolean injected = false;
    /**
     * Created lazily and then reused. Once set, it is never replaced, even on a later attach.
     */
    private ContextWrapper componentContext;
    /**
     * Read from the host context when componentContext is first built. It is false until then, so
     * getContext returns null before attachment.
     */
    private boolean disableGetContextFix;

    public AddProductDetailsHiltFragment() {
        super();
    }

    private void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (componentManager == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // building a manager.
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

    /**
     * Injects the fragment's members the first time it is attached.
     */
    protected void injectOnce() {
        if (!injected) {
            // The flag is set before inject runs, so if inject throws, a later attach does not try
            // again.
            injected = true;
            ((AddProductDetailsFragmentComponent) generatedComponent()).inject((AddProductDetailsFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // Stays null before attachment unless the context fix is disabled.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hands the superclass factory to Hilt's fragment factory, which this fragment then uses
        // for its view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads run the same init-then-inject steps. The injected flag turns the
        // second injection into a no-op.
        initComponentContext();
        injectOnce();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // Rejects attaching to a different activity: once componentContext exists, its activity
        // must match, because the wrapper is never rebuilt.
        dagger.hilt.internal.Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        injectOnce();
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
}
