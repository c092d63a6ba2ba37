/*
 * Declares the title, description, install and noThanks text views of the update dialog, and
 * static factories that return a binding for it. Existing views go through bind, and new ones go
 * through inflateInternal with the dialog_update layout id. Every overload without a component
 * argument uses DataBindingUtil.getDefaultComponent(), and every result is cast to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class DialogUpdateBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final TextView install;

  @NonNull
  public final TextView noThanks;

  @NonNull
  public final TextView title;

  /**
   * The four text views must arrive in this order, description, install, noThanks, title, which
   * the subclass's casts follow.
   */
  protected DialogUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, TextView install, TextView noThanks, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.install = install;
    this.noThanks = noThanks;
    this.title = title;
  }

  @NonNull
  public static DialogUpdateBinding bindView(@NonNull final View v,
      @Nullable final Object component) {
    // Wraps an already inflated dialog_update view and casts the binding to this type.
    return (DialogUpdateBinding) bind(component, v, LayoutResources.dialog_update);
  }

  @NonNull
  public static DialogUpdateBinding bind(@NonNull final View v) {
    return bindView(v, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean showView) {
    // The default-component form keeps attach-to-parent under the caller's control through
    // showView.
    return inflate(inflater, root, showView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean showView, @Nullable final Object component) {
    // showView is passed in the attach-to-parent position of inflateInternal.
    return (DialogUpdateBinding) inflateInternal(inflater, LayoutResources.dialog_update, root, showView, component);
  }

  @NonNull
  public static DialogUpdateBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogUpdateBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // Nothing is attached, so the caller places the root view, for example as a dialog's content.
    return (DialogUpdateBinding) inflateInternal(inflater, LayoutResources.dialog_update, null, false, component);
  }
}
