/*
 * Abstract data-binding base for the cart-value breakup dialog layout, exposing nine of its views
 * as final public fields. Static factories inflate LayoutResources.dialog_cart_value_breakup or
 * bind a view already inflated from it, all through ViewDataBinding. The library returns a
 * concrete subclass, which makes the cast to this type hold. A subclass passes the views to the
 * protected constructor in the order of its parameters, and each field is then fixed for the
 * binding's lifetime.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class DialogCartValueBreakupBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView creditLineUsedLabel;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View dismissButton;

  @NonNull
  public final View divider;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tentativeLabel;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView totalCartValue;

  @NonNull
  public final TextView totalCartValueLabel;

  /**
   * Each argument is stored in the field of the same name; _localFieldCount goes to the library as
   * the number of observable fields it tracks.
   */
  protected DialogCartValueBreakupBinding(@NonNull Object _bindingComponent, @NonNull View _root,
      int _localFieldCount, @NonNull RelativeLayout container,
      @NonNull TextView creditLineUsedLabel, @NonNull View dismissButton, @NonNull View divider,
      @NonNull RecyclerView recyclerView, @NonNull TextView tentativeLabel,
      @NonNull TextView titleLabel, @NonNull TextView totalCartValue,
      @NonNull TextView totalCartValueLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.creditLineUsedLabel = creditLineUsedLabel;
    this.dismissButton = dismissButton;
    this.divider = divider;
    this.recyclerView = recyclerView;
    this.tentativeLabel = tentativeLabel;
    this.titleLabel = titleLabel;
    this.totalCartValue = totalCartValue;
    this.totalCartValueLabel = totalCartValueLabel;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root is used only for
   * layout parameters. A null component is forwarded.
   */
  @NonNull
  public static DialogCartValueBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static DialogCartValueBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (DialogCartValueBreakupBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.dialog_cart_value_breakup, root, attachToRoot, component);
  }

  /**
   * Inflates detached, with a null parent.
   */
  @NonNull
  public static DialogCartValueBreakupBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static DialogCartValueBreakupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogCartValueBreakupBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.dialog_cart_value_breakup, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout rather than inflating a new one.
   */
  public static DialogCartValueBreakupBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @NonNull
  public static DialogCartValueBreakupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogCartValueBreakupBinding)androidx.databinding.ViewDataBinding.bind(component, view, LayoutResources.dialog_cart_value_breakup);
  }
}
