/*
 * Gives typed access to the close cross and the full-screen image of one layout, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Each
 * factory passes the layout id to the ViewDataBinding helpers and casts the result to this
 * abstract type. The concrete subclass that the id maps to is what fills the two fields.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Wraps the activity_full_screen layout: one image shown over the whole screen and the cross that
 * closes it.
 */
public abstract class ActivityFullScreenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView cross;

  @NonNull
  public final ImageView image;

  /**
   * Both views must already be found by the caller; _localFieldCount goes straight to
   * ViewDataBinding, which uses it to size its table of observed fields.
   */
  protected ActivityFullScreenBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cross, ImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cross = cross;
    this.image = image;
  }

  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // A null component means no custom DataBindingComponent supplies binding adapters.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The cast throws ClassCastException if the layout id resolves to a binding of another class.
    return (ActivityFullScreenBinding) inflateInternal(inflater, LayoutResources.activity_full_screen, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false the layout is inflated detached, and the caller
    // must add the root view itself.
    return (ActivityFullScreenBinding) inflateInternal(inflater, LayoutResources.activity_full_screen, null, false, component);
  }

  public static ActivityFullScreenBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ActivityFullScreenBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFullScreenBinding) bind(component, view, LayoutResources.activity_full_screen);
  }
}
