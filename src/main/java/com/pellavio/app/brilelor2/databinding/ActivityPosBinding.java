/*
 * Gives typed access to the fragment container and toolbar of the activity_pos layout, and creates
 * an instance by binding an existing view or by inflating LayoutResources.activity_pos. Overloads
 * without a component forward a null one to the deprecated forms, which call
 * ViewDataBinding.inflateInternal; bind goes through ViewDataBinding.bind and a cast.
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

public abstract class ActivityPosBinding extends ViewDataBinding {
  public final FragmentContainerView fragContainer;

  public final Toolbar toolBar;

  /**
   * fragContainer and toolBar are final and set once from the arguments.
   */
  protected ActivityPosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FragmentContainerView fragContainer, Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragContainer = fragContainer;
    this.toolBar = toolBar;
  }

  public static ActivityPosBinding bind(View view, Object component) {
    // The library returns the general binding type for this layout id, hence the cast.
    return (ActivityPosBinding) ViewDataBinding.bind(component, view, LayoutResources.activity_pos);
  }

  public static ActivityPosBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityPosBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Resolves to the (inflater, Object) overload, so the layout is inflated with no parent and
    // not attached.
    return inflate(inflater, null);
  }

  public static ActivityPosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent,
        null);
  }

  @Deprecated
  public static ActivityPosBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.activity_pos, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityPosBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.activity_pos, null, false, component);
  }
}
