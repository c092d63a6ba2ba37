/*
 * Base for a ToolbarFragment injected from a Dagger Hilt fragment component. injectIfNecessary
 * casts the component to SaleOrderDetailPrintFragmentInjector and this instance to
 * SaleOrderDetailPrintFragment. Each onAttach overload wraps the base context once and then calls
 * injectIfNecessary, which acts only on its first call. A FragmentComponentManager made lazily
 * under a private lock backs generatedComponent. getContext, onGetLayoutInflater and the default
 * ViewModel factory each return objects bound to that component.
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

public abstract class Hilt_InjectedFragment extends ToolbarFragment implements GeneratedComponentManagerHolder {

  private ContextWrapper componentContext;

  /**
   * volatile lets componentManager read the field without the lock and still see a complete
   * object.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Guards injectIfNecessary; once true, it stays true.
   */
  private boolean injected = false;

  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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

  /**
   * Protected, so a subclass override replaces this once-only injection entirely unless it calls
   * super.
   */
  protected void injectIfNecessary() {
    if (!injected) {
      // Flag before call, so repeated attaches do not inject again. generatedComponent() must yield
      // a SaleOrderDetailPrintFragmentInjector or the cast fails.
      injected = true;
      ((SaleOrderDetailPrintFragmentInjector) generatedComponent()).injectFragment((SaleOrderDetailPrintFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  private boolean disableGetContextFix;

  
  @Override
  public Context getContext() {
    // Example: before attach, super returns null and the flag is false, so null comes back. After
    // attach, the non-null base context leads to the wrapper.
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
    // Called after ensureComponentContext so the wrapper exists before any injected code can run.
    injectIfNecessary();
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
    injectIfNecessary();
  }

  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapper is created afresh from the inflater on each call, unlike componentContext, which
    // is cached.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
