/*
 * Base for a ToolbarFragment that is filled from a Dagger Hilt fragment component through
 * FarmerContactListFragmentInjector.injectFarmerContactList. Attaching wraps the base context once
 * and injects once; later attaches reuse both. generatedComponent goes through a
 * FragmentComponentManager that is created lazily and guarded by a private lock. getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory hand out objects tied to that
 * component. The concrete class must be a FarmerContactListFragment for the cast in inject to
 * succeed.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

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
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_FarmerContactListFragment extends ToolbarFragment implements GeneratedComponentManagerHolder {

  /**
   * Null until the first attach, or until the first getContext call made while a base context is
   * present.
   */
  private ContextWrapper componentContext;

  /**
   * volatile so the unsynchronized check in componentManager sees a complete manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Never set back to false, so the instance is injected at most once over its whole life.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Example: two threads both read null outside the lock. The first one in creates the manager,
   * and the second sees it on the inner check and returns it.
   */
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
      // The flag is set before the call, so injection runs once across both attach paths.
      // generatedComponent() must implement FarmerContactListFragmentInjector.
      injected = true;
      ((FarmerContactListFragmentInjector) generatedComponent())
          .injectFarmerContactList((FarmerContactListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  /**
   * Set together with componentContext and never changed afterwards, so its value reflects the
   * first context seen.
   */
  private boolean disableGetContextFix;

  
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The returned factory is the one this fragment's ViewModels are created with by default.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    inject();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // The snapshot is taken before ensureComponentContext, which would otherwise fill a null field
    // and hide the first-attach case.
    ContextWrapper wrappedContext = componentContext;
    Preconditions.checkState(
        wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    ensureComponentContext();
    inject();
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
