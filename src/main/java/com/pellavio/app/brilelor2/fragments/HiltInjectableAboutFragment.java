/*
 * Gives AboutFragment Hilt field injection by acting as its generated-component holder. Either
 * onAttach overload builds a component-wrapped context once and then calls inject(). inject()
 * fetches the lazily created fragment component and passes this, as AboutFragment, to
 * AboutFragmentInjector. getContext and onGetLayoutInflater hand out component-wrapped contexts,
 * and the default ViewModel factory is routed through Hilt's fragment factory.
 */
package com.pellavio.app.brilelor2.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

public abstract class HiltInjectableAboutFragment extends ToolbarFragment implements dagger.hilt.internal.GeneratedComponentManagerHolder {

    /**
     * volatile so that the unlocked null check in componentManager() sees a manager already
     * published by another thread.
     */
    private volatile FragmentComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    /**
     * Built once, on the first attach or getContext call that finds it null, and then kept;
     * onAttach(Activity) checks later attaches against it.
     */
    private ContextWrapper componentContext;
    /**
     * Set from the library flag only when componentContext is built, and false before that.
     */
    private boolean disableGetContextFix;

    public final FragmentComponentManager componentManager() {
        // Double-checked locking: the outer test skips the lock once the manager exists, and the
        // inner test stops two threads from both creating one.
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
     * Called at most once per instance, from inside the lock in componentManager().
     */
    protected FragmentComponentManager createComponentManager() {
        return new FragmentComponentManager(this);
    }

    private void ensureComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrapper = componentContext;
        // Fails when the fragment was attached before to a different activity, because
        // componentContext is never rebuilt and would keep wrapping the old one.
        dagger.hilt.internal.Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureComponentContext();
        inject();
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
        // Views inflated through this inflater get a context tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    // Once detached, the wrapped context is only handed out when the get-context fix is disabled.
    @Override
    public Context getContext() {
        // Before the first attach super.getContext() is null and the flag is still false, so this
        // returns null instead of wrapping a null context.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt-provided ViewModels can be created for this
        // fragment.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    protected void inject() {
        // One attach can reach this through both onAttach overloads, and the flag keeps injection
        // to a single call per instance.
        if (injected) return;
        injected = true;
        ((AboutFragmentInjector) generatedComponent()).injectSample((AboutFragment) dagger.hilt.internal.UnsafeCasts.unsafeCast(this));
    }

    /**
     * This field is declared after inject() but initialised at construction like any field, so it
     * starts false.
     */
    private boolean injected = false;
}
