/*
 * Gives typed access to the fragment container and toolbar of the pay-by-options layout, and
 * creates an instance by binding a view or by inflating LayoutResources.activity_pay_by_options.
 * The component-free overloads pass null to the deprecated ones, which call
 * ViewDataBinding.inflateInternal; bind uses ViewDataBinding.bind and casts its result.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class ActivityPayByOptionsBinding extends ViewDataBinding {
  public final FragmentContainerView fragContainer;

  public final Toolbar toolBar;

  /**
   * Both views are final, set once from the subclass in the order fragContainer, toolBar.
   */
  protected ActivityPayByOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragContainer, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragContainer = fragContainer;
    this.toolBar = toolBar;
  }

  public static ActivityPayByOptionsBinding bind(View view, Object component) {
    return (ActivityPayByOptionsBinding) ViewDataBinding.bind(component, view, LayoutResources.activity_pay_by_options);
  }

  public static ActivityPayByOptionsBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityPayByOptionsBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, Object) overload: no parent, not attached, null component.
    return inflate(inflater, null);
  }

  public static ActivityPayByOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent,
        null);
  }

  @Deprecated
  public static ActivityPayByOptionsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    // parent and attachToParent reach the library as given, while the layout id is fixed.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.activity_pay_by_options, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityPayByOptionsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Same as the four-argument form with a null parent and attachToParent false.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.activity_pay_by_options, null, false, component);
  }
}
