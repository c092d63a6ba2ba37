/*
 * Base class that connects a ToolbarFragment to Hilt for LenderOtpFragment. On attach, once
 * super.onAttach has supplied the host, it wraps that context around this fragment. It then calls
 * injectLenderOtpFragment on the component's LenderOtpFragment_GeneratedInjector at most once. The
 * component comes from a FragmentComponentManager created on first use under a lock. The same
 * wrapper is returned by getContext and used for the cloned layout inflater.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.pellavio.app.brilelor2.fragments.ToolbarFragment;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltLenderOtpFragment extends ToolbarFragment implements GeneratedComponentManager {

  /**
   * Made on first need from super.getContext() and not reset, so later attaches reuse it.
   */
  private ContextWrapper componentContext;

  /**
   * Taken from the host context at wrapper creation; until then it is false, so a null host yields
   * a null getContext.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile with componentManagerLock for double-checked lazy creation of a single manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final FragmentComponentManager getComponentManager() {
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

  protected void injectIfNeeded() {
    if (!injected) {
      // Set before injecting, so whichever onAttach overload arrives second does not inject again.
      injected = true;
      ((LenderOtpFragment_GeneratedInjector) generatedComponent()).injectLenderOtpFragment((LenderOtpFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // While detached there is no context, unless the get-context fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }


  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the superclass factory as the fallback when building ViewModels.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initComponentContext();
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);

    ContextWrapper wrappedContext = componentContext;

    // The first wrapper is kept for good, so a reattach to another activity trips this state check
    // instead of reusing a stale host.
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
