/*
 * Declares the binding type for the fragment_container_without_leftnav layout, exposing its root
 * DrawerLayout. Every static factory ends in ViewDataBinding.bind or inflateInternal with that
 * layout id and casts the result to this type. The overloads without a component pass null for it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;

public abstract class FragmentContainerWithoutLeftnavBinding extends ViewDataBinding {
  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * Receives the root DrawerLayout already mapped by the implementing class.
   */
  protected FragmentContainerWithoutLeftnavBinding(Object _bindingComponent, View _root,
      int _localFieldCount, DrawerLayout drawerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drawerLayout = drawerLayout;
  }

  /**
   * Binds an already inflated view; the cast assumes rootView was inflated from this layout.
   */
  @NonNull
  public static FragmentContainerWithoutLeftnavBinding bindTo(@NonNull View rootView, Object component) {
    return (FragmentContainerWithoutLeftnavBinding)bind(component, rootView, com.pellavio.app.brilelor2.LayoutResources.fragment_container_without_leftnav);
  }

  @NonNull
  public static FragmentContainerWithoutLeftnavBinding bind(@NonNull View rootView) {
    DataBindingUtil.getDefaultComponent();
    return bindTo(rootView, null);
  }

  /**
   * Passes a null component; parent and attach flag behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentContainerWithoutLeftnavBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The given component is passed unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentContainerWithoutLeftnavBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentContainerWithoutLeftnavBinding)inflateInternal(inflater, com.pellavio.app.brilelor2.LayoutResources.fragment_container_without_leftnav, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add the root view itself.
   */
  @NonNull
  public static FragmentContainerWithoutLeftnavBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Same inflation as the one-argument form, but with an explicit component.
   */
  @Deprecated
  @NonNull
  public static FragmentContainerWithoutLeftnavBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentContainerWithoutLeftnavBinding)inflateInternal(inflater, com.pellavio.app.brilelor2.LayoutResources.fragment_container_without_leftnav, null, false, component);
  }
}
