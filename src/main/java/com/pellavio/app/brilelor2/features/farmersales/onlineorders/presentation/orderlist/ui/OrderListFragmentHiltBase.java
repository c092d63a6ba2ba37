/*
 * Hilt base for the OnlineOrdersFragment screen, built on ToolbarFragment. On attach it wraps the
 * host context in a component-aware ContextWrapper, lazily builds a FragmentComponentManager, and
 * injects the fragment once through that manager's component, cast to OrderListFragmentInjector.
 * getContext and the layout inflater both hand out the wrapped context. ViewModel creation goes
 * through Hilt's fragment factory.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.orderlist.ui;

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

public abstract class OrderListFragmentHiltBase extends ToolbarFragment
      implements GeneratedComponentManager<Object> {
  /**
   * Built on first use by getComponentManager. Being volatile lets the double-checked lock publish
   * it fully to other threads.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * Stays false until the wrapper exists, so getContext returns null before the first attach.
   */
  private boolean disableGetContextFix;

  private boolean injected;

  /**
   * Runs its body once: later calls see the cached wrapper and keep the flag read at the first
   * attach.
   */
  private void initComponentContext() {
    if (this.componentContext == null) {
      this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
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
      // The flag is set before injecting, so a second attach callback skips injection. The
      // instance must be an OnlineOrdersFragment, or the inject call throws ClassCastException.
      injected = true;
      ((OrderListFragmentInjector) this.generatedComponent()).inject(UnsafeCasts.<OnlineOrdersFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the fix on (flag false), a detached fragment reports null. With the fix disabled, the
    // wrapper made at attach is still returned after detach.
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
    // Cloning with the wrapper lets views inflated by this fragment see the component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first call also builds the manager, through getComponentManager.
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // This check must run before initComponentContext. Once a wrapper exists, attaching to a
    // different activity fails it.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
