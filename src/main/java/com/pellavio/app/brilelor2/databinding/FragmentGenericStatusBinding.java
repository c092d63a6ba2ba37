/*
 * Exposes the three views of the fragment_generic_status layout, an ImageView and two TextViews
 * named title and subTitle. Static factories inflate that layout or bind to one already inflated,
 * returning the concrete binding typed as this class.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentGenericStatusBinding extends ViewDataBinding {

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  /**
   * The views arrive in the order image, subTitle, title, which the subclass follows when it
   * passes its slots.
   */
  protected FragmentGenericStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView subTitle, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
  }

  @NonNull
  public static FragmentGenericStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // With attachToRoot true the inflated layout is added to root, and the binding is still
    // returned.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGenericStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_generic_status, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentGenericStatusBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentGenericStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view is detached and gets no parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_generic_status, null, false, component);
  }

  public static FragmentGenericStatusBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentGenericStatusBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated fragment_generic_status layout, since the result is
    // cast to this type.
    return (FragmentGenericStatusBinding)bind(component, view, LayoutResources.fragment_generic_status);
  }
}
