/*
 * Sits between ToolbarFragment and BrilelorCatalogFragment so that attaching wraps the context and
 * fills fields from the fragment component. componentManager() creates the component holder once,
 * generatedComponent() reads the component from it, and inject() casts that to
 * BrilelorCatalogFragment_GeneratedInjector. View models come from a factory wrapping
 * ToolbarFragment's default.
 */
package com.pellavio.app.brilelor2.features.farmersales.productcatalog.dehaatcatalog.ui;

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

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Base class that BrilelorCatalogFragment extends. It adds Hilt context wrapping and member
 * injection on top of ToolbarFragment.
 */
public abstract class Hilt_BrilelorCatalogFragment extends ToolbarFragment implements GeneratedComponentManager {
  private ContextWrapper componentContext;

  /**
   * Read by getContext before it is ever set, so it is false on the first call and an unattached
   * fragment returns null.
   */
  private boolean disableGetContextFix;

  /**
   * Volatile pairs with the locked second check in componentManager(), so exactly one manager is
   * published to all threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  @SuppressWarnings("DeprecatedMethod")
  public Context getContext() {
    // Before attach, only report a context when the getContext fix is disabled.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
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

  /**
   * Called at most once per fragment, from inside the lock; a subclass may override it to supply a
   * different manager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper contextWrapper = componentContext;
    // If an earlier attach already built the wrapper, the new activity must be the one that
    // wrapper was made for, or the check fails.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Has no activity check; after a first attach, the null test and the injected flag make both
    // calls here no-ops.
    inject();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((BrilelorCatalogFragment_GeneratedInjector) generatedComponent()).inject(UnsafeCasts.<BrilelorCatalogFragment>unsafeCast(this));
    }
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Cloning keeps the parent inflater's settings while giving inflated views a context wrapped
    // around this fragment.
    return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
  }
}
