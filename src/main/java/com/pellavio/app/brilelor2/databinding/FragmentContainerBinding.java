/*
 * Gives typed access to the container layout's drawer layout and its left drawer frame, through
 * static bind and inflate overloads. All of them resolve to library calls keyed by the
 * fragment_container resource, and they either attach to existing views or inflate new ones. A
 * subclass supplies both views to the constructor, which stores them in final fields.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Abstract; callers obtain instances from bind or inflate.
 */
public abstract class FragmentContainerBinding extends ViewDataBinding {
  public final DrawerLayout drawerLayout;

  /**
   * A FrameLayout inside the drawer layout that holds the left drawer's content.
   */
  public final FrameLayout leftDrawer;

  protected FragmentContainerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DrawerLayout drawerLayout, FrameLayout leftDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
  }

  /**
   * Binds with a null component; bindView casts the result, so the view should come from the
   * container layout.
   */
  public static FragmentContainerBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return FragmentContainerBinding.bindView(view, null);
  }

  public static FragmentContainerBinding bindView(View view, Object component) {
    return (FragmentContainerBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_container);
  }

  /**
   * Uses the two-argument overload with a null component, so inflation has no parent and does not
   * attach.
   */
  public static FragmentContainerBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * With attachToParent false, the parent can still supply layout parameters; the component passed
   * on is null.
   */
  public static FragmentContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static FragmentContainerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_container, parent, attachToParent, component);
  }

  @Deprecated
  public static FragmentContainerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_container, null, false, component);
  }
}
