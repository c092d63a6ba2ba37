/*
 * Connects a toolbar fragment to Hilt's fragment component so its fields are injected on attach.
 * Both onAttach overloads build a context wrapper around the host context and then call inject(),
 * whose flag keeps injection to once. getContext() and onGetLayoutInflater() hand out wrapped
 * contexts, so code using them reaches the same component. The component manager is created lazily
 * and shared with generatedComponent().
 */
package com.pellavio.app.brilelor2.features.totalsale.presentation.view;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pellavio.app.brilelor2.fragments.ToolbarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class TotalSaleRecordBaseFragment extends ToolbarFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    // Wraps the host context so that the fragment's context can reach the injection component.
    private ContextWrapper componentContext;

    // When set, getContext() returns the wrapped context even after the fragment is detached.
    private boolean disableGetContextFix;

    private volatile FragmentComponentManager componentManager;

    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    @Override
    public Context getContext() {
        // While the fragment is detached this returns null by default. Only after
        // setupComponentContext() has read the disable flag as true does it return the stale
        // wrapper, so a null super context cannot reach createContextWrapper here.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        setupComponentContext();
        return componentContext;
    }

    private void setupComponentContext() {
        // The body runs once: the first call fixes both the wrapper and the flag, and later
        // attaches reuse them.
        if (componentContext == null) {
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
            // Setting the flag before injecting makes the second onAttach overload a no-op. The
            // cast requires the runtime class to be TotalSaleRecordFragment.
            injected = true;
            ((TotalSaleRecordInjector)
                    generatedComponent())
                    .injectRecordFragment((TotalSaleRecordFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        setupComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone lets views inflated by this fragment see a context wrapper tied to it.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContext = this.componentContext;
        // A wrapper left from an earlier attach must belong to the same activity. Otherwise the
        // check fails with this message instead of reusing a context from another activity.
        dagger.hilt.internal.Preconditions.checkState(
                componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");

        setupComponentContext();
        inject();
    }
}
