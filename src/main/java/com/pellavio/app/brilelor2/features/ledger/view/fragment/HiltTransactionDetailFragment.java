/*
 * Base class that wires a toolbar fragment into Hilt injection and injects the concrete
 * TransactionDetailFragment once it is attached. It lazily creates one FragmentComponentManager,
 * wraps the host context so lookups through it reach the fragment's component, and hands the same
 * wrapping to the inflater and to the default ViewModel factory. Both onAttach overloads set up
 * the wrapped context before injectIfNeeded, because injection asks generatedComponent() for the
 * injector. The injected flag and componentContext are set on first use and nothing here resets
 * them, so a later attach reuses both.
 */
package com.pellavio.app.brilelor2.features.ledger.view.fragment;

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

public abstract class HiltTransactionDetailFragment extends ToolbarFragment implements GeneratedComponentManagerHolder {
  /**
   * Wrapper around the base context, built on first attach or getContext call; onAttach(Activity)
   * later checks that its activity matches the new one.
   */
  private ContextWrapper componentContext;

  /**
   * Volatile so the double-checked locking in componentManager() never hands another thread a
   * half-built manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Both onAttach overloads can run for one attach; this flag limits member injection to the first
   * of them.
   */
  private boolean injected = false;

  private boolean disableGetContextFix;

  private void initComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read only when the wrapper is first built, so until then the flag is false and getContext
      // returns null whenever the base context is null.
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

  /**
   * Creates the {@link FragmentComponentManager}.
   * Override this method if you need to wrap the {@link FragmentComponentManager} to
   * provide it to child Components in the Component tree.
   */
  protected FragmentComponentManager createComponentManager() {
    return new FragmentComponentManager(this);
  }

  protected void injectIfNeeded() {
    if (!injected) {
      // The flag is raised before the injector runs, so a nested call during injection finds it
      // set and does nothing.
      injected = true;
      ((TransactionDetailFragmentInjector) generatedComponent()).injectTransactionDetailFragment(
          (TransactionDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public Context getContext() {
    // Before attach, or after detach with the fix enabled, this returns null; with the fix
    // disabled it keeps returning the old wrapper.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    initComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the base factory so ViewModels obtained through the default provider can be built from
    // the fragment's component.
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
    // Views inflated by this fragment get a context that leads to the fragment's component rather
    // than only the activity's.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails fast if a kept wrapper points to a different activity than the one now attaching,
    // meaning the instance outlived its first host.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initComponentContext();
    injectIfNeeded();
  }
}
