/*
 * Exposes the five id'd views of the hyperlocal product stock dialog layout as typed fields and
 * offers static factories that either inflate that layout or attach to a root already inflated
 * from it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * LayoutResources.dialog_hyperlocal_product_stock, and each bind overload ends in
 * ViewDataBinding.bind with the same layout. The overloads that take no component only add
 * DataBindingUtil.getDefaultComponent() and delegate to the longer form.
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

public abstract class DialogHyperlocalProductStockBinding extends ViewDataBinding {

  @NonNull
  public final TextView cancellationButton;

  @NonNull
  public final ImageView close;

  @NonNull
  public final TextView confirmationButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView title;

  /**
   * Takes views the subclass has already located, in this fixed order, and stores them;
   * _localFieldCount is how many observable fields the subclass tracks, passed straight through to
   * ViewDataBinding.
   */
  protected DialogHyperlocalProductStockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cancellationButton, ImageView close,
      TextView confirmationButton, TextView description, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancellationButton = cancellationButton;
    this.close = close;
    this.confirmationButton = confirmationButton;
    this.description = description;
    this.title = title;
  }

  @NonNull
  public static DialogHyperlocalProductStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHyperlocalProductStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root is used only for the inflated view's layout parameters; with
    // true the inflated tree is also added to root.
    return ViewDataBinding.<DialogHyperlocalProductStockBinding>inflateInternal(inflater, LayoutResources.dialog_hyperlocal_product_stock, root, attachToRoot, component);
  }

  @NonNull
  public static DialogHyperlocalProductStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogHyperlocalProductStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned view tree is unattached and its root's layout parameters
    // are not resolved against any container.
    return ViewDataBinding.<DialogHyperlocalProductStockBinding>inflateInternal(inflater, LayoutResources.dialog_hyperlocal_product_stock, null, false, component);
  }

  public static DialogHyperlocalProductStockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogHyperlocalProductStockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to be the root of this layout, and the binding found or created for it
    // is cast to this type.
    return (DialogHyperlocalProductStockBinding)ViewDataBinding.bind(component, view, LayoutResources.dialog_hyperlocal_product_stock);
  }
}
