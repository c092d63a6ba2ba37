/*
 * Base for a bottom-sheet dialog fragment that gets its dependencies from a Dagger Hilt fragment
 * component. On attach it wraps the base context once, then injects the fragment a single time by
 * casting the component to CouponBottomSheetFragment_GeneratedInjector. The component manager is
 * created lazily under a lock and backs generatedComponent. getContext, the layout inflater and
 * the default ViewModel factory all hand out objects tied to that component. The instance must be
 * a CouponBottomSheetFragment, since inject casts this to that class.
 */
package com.pellavio.app.brilelor2.features.farmersales.view.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class Hilt_CouponBottomSheetFragment extends BottomSheetDialogFragment
    implements GeneratedComponentManagerHolder {

  /**
   * Built once by ensureComponentContext from the base context and never cleared afterwards.
   * onAttach(Activity) reads it to tell a first attach from a repeat one.
   */
  private ContextWrapper componentContext;

  /**
   * volatile is needed for the double-checked creation in componentManager to publish a fully
   * built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  Hilt_CouponBottomSheetFragment() {}

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // The flag is read only when the wrapper is first built, and it uses the same base context
      // as the wrapper.
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  /**
   * Returns the same manager on every call; the lock is taken only while no manager exists yet.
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

  /**
   * Called at most once per instance, from inside the lock in componentManager.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void inject() {
    if (!injected) {
      // Marked before injecting, so both onAttach paths share one injection. generatedComponent()
      // must return a CouponBottomSheetFragment_GeneratedInjector.
      injected = true;
      ((CouponBottomSheetFragment_GeneratedInjector) generatedComponent())
          .injectCouponBottomSheetFragment((CouponBottomSheetFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean disableGetContextFix;

  
  @Override
  public Context getContext() {
    // Before the first attach the base context is null and the flag is still false, so this
    // returns null. With the flag true, the cached wrapper is returned even after the base context
    // becomes null.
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
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before ensureComponentContext so that a first attach sees null and passes the check. A
    // later attach instead compares the activity behind the stored wrapper with the new one and
    // fails on a mismatch.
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
