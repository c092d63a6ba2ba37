/*
 * Abstract data-binding base for the custom snackbar layout, exposing its action text, icon and
 * message views. Static factories inflate LayoutResources.custom_snackbar or bind a view already
 * inflated from it through ViewDataBinding. The library returns the concrete subclass, so each
 * result can be cast to this type. The overloads without a component forward null.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class CustomSnackbarBinding extends ViewDataBinding {
  @NonNull
  public final TextView action;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * The subclass must pass views in parameter order (action, icon, message), which differs from
   * their slot order in its mapped array.
   */
  protected CustomSnackbarBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull TextView action, @NonNull ImageView icon,
      @NonNull TextView message) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.icon = icon;
    this.message = message;
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Deprecated overload that takes the component as a plain Object; the non-deprecated
   * three-argument form calls it with null.
   */
  @NonNull
  @Deprecated
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (CustomSnackbarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.custom_snackbar, root, attachToRoot, component);
  }

  @NonNull
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Works as above, but with no parent and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static CustomSnackbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (CustomSnackbarBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.custom_snackbar, null, false, component);
  }

  public static CustomSnackbarBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Attaches to a view already inflated from custom_snackbar.
   */
  @NonNull
  public static CustomSnackbarBinding bind(@NonNull View view, @Nullable Object component) {
    return (CustomSnackbarBinding)androidx.databinding.ViewDataBinding.bind(component, view, LayoutResources.custom_snackbar);
  }
}
