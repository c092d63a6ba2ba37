/*
 * Exposes two buttons and the toolbar of the onboarding test layout, and builds an instance by
 * binding an existing view or by inflating LayoutResources.activity_onboarding_test. Overloads
 * without a component pass null to the deprecated ones, which call
 * ViewDataBinding.inflateInternal, while bind goes through ViewDataBinding.bind and a cast.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class ActivityOnboardingTestBinding extends ViewDataBinding {
  public final AppCompatButton btnNewOnborading;

  public final AppCompatButton btnOldOnboarding;

  public final Toolbar toolBar;

  /**
   * Both buttons and the toolbar are kept as final fields, in the order the subclass supplies
   * them.
   */
  protected ActivityOnboardingTestBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnNewOnborading, AppCompatButton btnOldOnboarding,
      Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewOnborading = btnNewOnborading;
    this.btnOldOnboarding = btnOldOnboarding;
    this.toolBar = toolBar;
  }

  public static ActivityOnboardingTestBinding bind(View view, Object component) {
    return (ActivityOnboardingTestBinding) ViewDataBinding.bind(component, view, LayoutResources.activity_onboarding_test);
  }

  public static ActivityOnboardingTestBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    // A null component is passed on to bind(view, component).
    return bind(view, null);
  }

  public static ActivityOnboardingTestBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ActivityOnboardingTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // Forwards parent and attachToParent unchanged, with a null component.
    return inflate(inflater, parent, attachToParent,
        null);
  }

  @Deprecated
  public static ActivityOnboardingTestBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.activity_onboarding_test, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityOnboardingTestBinding inflate(LayoutInflater inflater,
      Object component) {
    // No parent is given and nothing is attached, so the returned root stands alone until the
    // caller places it.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.activity_onboarding_test, null, false, component);
  }
}
