/*
 * Hilt base for RejectionReasonsFragment, layered on ToolbarFragment. Attach wraps the host
 * context in a component-aware ContextWrapper and lazily creates a FragmentComponentManager. It
 * then injects the fragment once using the component cast to RejectionReasonsFragmentInjector.
 * getContext and the layout inflater return the wrapped context, and ViewModels are made through
 * Hilt's fragment factory.
 */
package com.pellavio.app.brilelor2.features.farmersales.onlineorders.presentation.rejection.ui;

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

public abstract class RejectionReasonsFragmentHiltBase extends ToolbarFragment
      implements GeneratedComponentManager<Object> {
  /**
   * Set on first access in getComponentManager. volatile ensures the double-checked lock shares a
   * fully constructed manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private ContextWrapper componentContext;

  /**
   * False until the wrapper is created, which makes getContext return null before the first
   * attach.
   */
  private boolean disableGetContextFix;

  private boolean injected;

  /**
   * Creates the wrapper and reads the flag only once. Subsequent calls are no-ops.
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
      // The flag is raised before injection, so the second onAttach path does nothing. The
      // instance must be a RejectionReasonsFragment, or ClassCastException is thrown.
      injected = true;
      ((RejectionReasonsFragmentInjector) this.generatedComponent()).inject(UnsafeCasts.<RejectionReasonsFragment>unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // With the fix active, a detached fragment returns null. With it disabled, the attach-time
    // wrapper is still returned.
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
    // Cloning in the wrapper gives inflated views the component context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    // The first call also constructs the manager through getComponentManager.
    return getComponentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // This runs before initComponentContext so an earlier wrapper can be checked. Reattaching to a
    // different activity fails it.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
