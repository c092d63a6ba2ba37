/*
 * Base for a ToolbarFragment subclass that receives its dependencies from a Dagger Hilt fragment
 * component. Attaching builds a wrapped context once and then injects through CouponListInjector,
 * at most one time per instance. A lazily created FragmentComponentManager backs
 * generatedComponent. getContext, onGetLayoutInflater and the default ViewModel factory each
 * expose objects bound to that component. The concrete subclass must be a CouponListFragment, or
 * the cast in inject fails.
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

public abstract class Hilt_CouponListFragment extends ToolbarFragment
    implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  /**
   * volatile makes the lock-free first read in componentManager see a complete object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Starts false and is never reset, so an instance that is detached and reattached is not
   * injected again.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * This is double-checked: the unlocked read skips the lock once a manager exists, and the second
   * read inside the lock stops two threads from both creating one.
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
      // Setting the flag first means a second onAttach skips injection. The component from
      // generatedComponent() must implement CouponListInjector.
      injected = true;
      ((CouponListInjector) generatedComponent()).inject((CouponListFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean disableGetContextFix;

  
  @Override
  public Context getContext() {
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    // Reached when the base context is present, or when the flag is true. The wrapper is created
    // on first need and reused afterwards.
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Passes super's factory to DefaultViewModelFactories and returns the factory it builds for
    // this fragment.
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
    // A new wrapper is made on every call and carried by the cloned inflater, so views inflated
    // through it see a context tied to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // If no earlier call created the manager, this call creates it.
    return componentManager().generatedComponent();
  }
}
