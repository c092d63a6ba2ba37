/*
 * Exposes the drawer layout, its left drawer frame and the bottom navigation of the main activity
 * layout, and builds an instance either from an already inflated view or by inflating
 * LayoutResources.activity_main. The no-component overloads route to the deprecated ones with a
 * null component, which call ViewDataBinding.inflateInternal; bind routes to ViewDataBinding.bind
 * and casts the result.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.pellavio.app.brilelor2.LayoutResources;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final BottomNavigationView bottomNavigation;

  public final DrawerLayout drawerLayout;

  public final FrameLayout leftDrawer;

  /**
   * The three views are stored once as final fields, in the parameter order the subclass supplies
   * them.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNavigation, DrawerLayout drawerLayout, FrameLayout leftDrawer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigation = bottomNavigation;
    this.drawerLayout = drawerLayout;
    this.leftDrawer = leftDrawer;
  }

  public static ActivityMainBinding bind(View view, Object component) {
    return (ActivityMainBinding) ViewDataBinding.bind(component, view, LayoutResources.activity_main);
  }

  public static ActivityMainBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // This resolves to the (inflater, Object) overload, so the layout is inflated with no parent
    // and not attached.
    return inflate(inflater, null);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    // The component passed on is null; parent and attachToParent go through unchanged.
    return inflate(inflater, parent, attachToParent,
        null);
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.activity_main, parent, attachToParent, component);
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.activity_main, null, false, component);
  }
}
