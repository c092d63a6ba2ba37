/*
 * Declares typed view handles for the reveal price dialog and the static entry points that return
 * a concrete binding for it. Each field is set once in the constructor and is final. The bind
 * methods work on a view that already exists, while the inflate methods build the layout first
 * through inflateInternal. Overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to a deprecated overload. Every path casts the base
 * library's result to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class DialogRevealPriceBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView arrowDown;

  @NonNull
  public final TextView desc;

  @NonNull
  public final View dismissButton;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final TextView title;

  /**
   * Takes the views the subclass already found and stores each in its matching final field;
   * _localFieldCount goes to the base class, which sizes its observed-field slots from it.
   */
  protected DialogRevealPriceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView arrowDown, TextView desc, View dismissButton, TextView payNow,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowDown = arrowDown;
    this.desc = desc;
    this.dismissButton = dismissButton;
    this.payNow = payNow;
    this.title = title;
  }

  @NonNull
  public static DialogRevealPriceBinding bindView(@NonNull final View v,
      @Nullable final Object component) {
    // The fixed layout id tells the base class which layout this view belongs to, and the result
    // is cast to this type.
    return (DialogRevealPriceBinding) bind(component, v, LayoutResources.dialog_reveal_price);
  }

  @NonNull
  public static DialogRevealPriceBinding bind(@NonNull final View v) {
    return bindView(v, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRevealPriceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean showView) {
    return inflate(inflater, root, showView, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRevealPriceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup root, final boolean showView, @Nullable final Object component) {
    // showView sits in the attach-to-parent position, so true adds the inflated view to root,
    // while false uses root only for layout parameters.
    return (DialogRevealPriceBinding) inflateInternal(inflater, LayoutResources.dialog_reveal_price, root, showView, component);
  }

  @NonNull
  public static DialogRevealPriceBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogRevealPriceBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final Object component) {
    // A null root with false leaves the inflated view detached and without layout parameters from
    // a parent.
    return (DialogRevealPriceBinding) inflateInternal(inflater, LayoutResources.dialog_reveal_price, null, false, component);
  }
}
