/*
 * Holds typed references to the partial order failure dialog's title, description, and its retry
 * and view-order actions, all TextViews. Inflate overloads load
 * LayoutResources.dialog_partial_order_failure through ViewDataBinding.inflateInternal. Bind
 * overloads attach to a root already inflated from that layout via ViewDataBinding.bind, and the
 * overloads without a component substitute DataBindingUtil.getDefaultComponent(). No variables are
 * declared, so any text or listeners go on these fields directly.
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

public abstract class DialogPartialOrderFailureBinding extends ViewDataBinding {

  @NonNull
  public final TextView desc;

  @NonNull
  public final TextView retry;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView viewOrder;

  /**
   * Views must be passed in alphabetical field order: desc, retry, title, viewOrder.
   */
  protected DialogPartialOrderFailureBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView desc, TextView retry, TextView title, TextView viewOrder) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.retry = retry;
    this.title = title;
    this.viewOrder = viewOrder;
  }

  @NonNull
  public static DialogPartialOrderFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartialOrderFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogPartialOrderFailureBinding>inflateInternal(inflater, LayoutResources.dialog_partial_order_failure, root, attachToRoot, component);
  }

  @NonNull
  public static DialogPartialOrderFailureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogPartialOrderFailureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the returned root is free-standing.
    return ViewDataBinding.<DialogPartialOrderFailureBinding>inflateInternal(inflater, LayoutResources.dialog_partial_order_failure, null, false, component);
  }

  public static DialogPartialOrderFailureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPartialOrderFailureBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be this layout's root; the binding found or created for it is cast to this
    // type.
    return (DialogPartialOrderFailureBinding)ViewDataBinding.bind(component, view, LayoutResources.dialog_partial_order_failure);
  }
}
