/*
 * Gives the landing fragment a Hilt component and injects its members on attach. Both onAttach
 * overloads first wrap the host context once through initComponentContext, then injectIfNeeded
 * lazily creates the component manager and injects through FarmSaleLandingFragmentInjector at most
 * once. getContext and onGetLayoutInflater hand out component-aware contexts, and the default
 * ViewModel factory goes through DefaultViewModelFactories.
 */
package com.pellavio.app.brilelor2.features.farmersales.landing.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.pellavio.app.brilelor2.fragments.ToolbarFragment;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FarmSaleLandingBaseFragment extends ToolbarFragment implements GeneratedComponentManagerHolder {
  /**
   * Built once by initComponentContext and reused afterwards; stays null until that first runs.
   */
  private ContextWrapper componentContext;

  /**
   * volatile lets the double-checked lazy init in componentManager publish a fully built
   * manager to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Read from the host context at first init; when true, getContext keeps returning the wrapped
   * context even after the host context is gone.
   */
  private boolean disableGetContextFix;

  private boolean injected = false;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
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

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag flips before injection, so a second attach never injects again, even if
      // injectFragment threw.
      injected = true;
      ((FarmSaleLandingFragmentInjector) generatedComponent()).injectFragment(UnsafeCasts.<FarmSaleLandingFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Once detached, report no context unless the fix has been disabled
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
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
    // Clones the inflater around a wrapper of its own context so that views inflated for this
    // fragment reach the fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails when a fragment already wrapped for one activity is attached to a different one,
    // because the cached componentContext would still point at the old host.
    Preconditions.checkState(wrappedContext == null ||
          FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
