/*
 * Serves as the base of FestiveGreetingsSuccessFragment and adds Hilt injection on top of
 * ToolbarFragment. Attaching wraps the host context, creates a FragmentComponentManager lazily and
 * injects the subclass once through FestiveGreetingsSuccessFragment_GeneratedInjector. The wrapped
 * context comes back from getContext and goes into cloned layout inflaters, and view model
 * creation goes through Hilt's default factory.
 */
package com.pellavio.app.brilelor2.features.farmersales.festivegreetings.success;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pellavio.app.brilelor2.fragments.ToolbarFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;

import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FestiveGreetingsSuccessFragment extends ToolbarFragment implements GeneratedComponentManagerHolder {

    private ContextWrapper componentContext;
    /**
     * Captured when the wrapper is first built. When it is false, a fragment without a host
     * context reports a null context instead of the stored wrapper.
     */
    private boolean disableGetContextFix;
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    private void initializeComponentContext() {
        // The wrapper is created once and kept across later attaches, so a retained fragment keeps
        // its first activity, which onAttach(Activity) checks.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final FragmentComponentManager componentManager() {
        if (this.componentManager == null) {
            // The lock and the second null check make sure only one thread creates the manager.
            // The volatile field lets other threads see the finished object.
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
            // The flag is marked first, so when both onAttach overloads run, or a call re-enters,
            // injection happens only once.
            this.injected = true;
            ((FestiveGreetingsSuccessFragment_GeneratedInjector) generatedComponent()).inject(
                    (FestiveGreetingsSuccessFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public Context getContext() {
        // For example, a detached fragment with the flag false gives null here. Otherwise the
        // first access builds the wrapper and every later access returns that same wrapper.
        if (super.getContext() == null && !this.disableGetContextFix) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the fragment's own factory so that Hilt can supply constructor-injected view
        // models, with the original factory still available inside.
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
        // The cloned inflater uses a wrapper that knows this fragment, so inflated views can
        // resolve the fragment's component.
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
        // If a wrapper already exists, it must belong to the same activity. This stops a retained
        // fragment from being reused with a different host.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        injectIfNecessary();
    }
}
