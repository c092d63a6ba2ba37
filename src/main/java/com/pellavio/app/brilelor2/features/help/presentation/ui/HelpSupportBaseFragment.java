/*
 * Attaches Hilt injection to the help-support fragment. On either onAttach variant, the fragment
 * wraps its context once in a component-aware wrapper and then injects itself through the
 * HelpSupportFragmentInjector taken from the lazily built FragmentComponentManager. getContext()
 * returns that wrapper, and the layout inflater is cloned over a similar wrapper, so the views and
 * context the fragment hands out reach its component.
 */
package com.pellavio.app.brilelor2.features.help.presentation.ui;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.flags.FragmentGetContextFix;

import com.pellavio.app.brilelor2.fragments.ToolbarFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HelpSupportBaseFragment extends ToolbarFragment implements GeneratedComponentManagerHolder {

  /**
   * Created once and kept for the fragment's lifetime, so it stays bound to the first context
   * seen.
   */
  private ContextWrapper componentContext;

  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  /**
   * Stays false until ensureComponentContext first runs, so getContext() returns null before the
   * first attach.
   */
  private boolean disableGetContextFix;

  /**
   * Later calls do nothing, which is why onAttach(Activity) checks that a repeated attach uses the
   * same activity.
   */
  private void ensureComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // Once detached, super.getContext() is null, and this returns null rather than the cached
    // wrapper; with the fix disabled, the cached wrapper is returned instead.
    if (super.getContext() == null && !disableGetContextFix) {
      return null;
    }
    ensureComponentContext();
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking on a volatile field builds at most one manager.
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

  /**
   * Both onAttach variants call this, and the injected flag turns the second call into a no-op.
   */
  protected void injectFragment() {
    if (!injected) {
      injected = true;
      HelpSupportFragmentInjector injector = (HelpSupportFragmentInjector) generatedComponent();
      HelpSupportFragment localTypedThis = (HelpSupportFragment) UnsafeCasts.unsafeCast(this);
      injector.inject(localTypedThis);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Passes when no wrapper exists yet or the wrapper belongs to this same activity; a different
    // activity fails the check.
    Preconditions.checkState(
            componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not"
                    + " be retained.");
    ensureComponentContext();
    injectFragment();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater superLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater resolve the fragment's wrapped context instead of the
    // plain activity context.
    return superLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superLayoutInflater, this));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }
}
