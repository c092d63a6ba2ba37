/*
 * Declares the title, description and retry text views of the server error dialog, and static
 * factories that return a binding for that layout. The bind methods wrap an existing view. The
 * inflate methods create the layout through inflateInternal, either attached to a parent or
 * detached. Overloads without a component argument pass DataBindingUtil.getDefaultComponent() to
 * the deprecated overloads, and every result is cast to this type.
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

public abstract class DialogServerErrorBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView title;

  /**
   * Stores the three views the subclass found; they are final, so they stay fixed for this
   * binding's lifetime.
   */
  protected DialogServerErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, TextView retry, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.retry = retry;
    this.title = title;
  }

  @NonNull
  public static DialogServerErrorBinding bindView(@NonNull final View v,
      @Nullable final Object component) {
    // Binds v against the dialog_server_error layout id and casts the returned binding to this
    // type.
    return (DialogServerErrorBinding) bind(component, v, LayoutResources.dialog_server_error);
  }

  @NonNull
  public static DialogServerErrorBinding bind(@NonNull final View v) {
    return bindView(v, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogServerErrorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean showView) {
    // Supplies the default component and keeps root and showView as given.
    return inflate(inflater, root, showView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServerErrorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean showView, @Nullable final Object component) {
    return (DialogServerErrorBinding) inflateInternal(inflater, LayoutResources.dialog_server_error, root, showView, component);
  }

  @NonNull
  public static DialogServerErrorBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogServerErrorBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null parent and false leave the inflated dialog root detached.
    return (DialogServerErrorBinding) inflateInternal(inflater, LayoutResources.dialog_server_error, null, false, component);
  }
}
