/*
 * Exposes typed references to the four views of the order-history return item layout (two text
 * views, a constraint layout and a recycler view), and gives static entry points that either
 * inflate that layout or attach to a view already inflated from it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout id from LayoutResources, and every bind overload
 * ends in ViewDataBinding.bind. Instances therefore come from the binding library rather than from
 * the protected constructor. The view fields are final and set once in that constructor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.orderhistory.presentation.models.ReturnViewData;

public abstract class TemplateOrderHistoryReturnItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView date;

  @NonNull
  public final ConstraintLayout packLayout;

  @NonNull
  public final RecyclerView returnItemList;

  @NonNull
  public final TextView status;

  /**
   * Item data slot for subclasses; it starts null, and nothing in this class assigns it.
   */
  protected ReturnViewData mPackLine;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the views arrive from
   * the subclass already cast to their types.
   */
  protected TemplateOrderHistoryReturnItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, ConstraintLayout packLayout,
      RecyclerView returnItemList, TextView status) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.packLayout = packLayout;
    this.returnItemList = returnItemList;
    this.status = status;
  }

  @NonNull
  public static TemplateOrderHistoryReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is discarded; null is passed on as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TemplateOrderHistoryReturnItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root, if given, only
   * supplies layout parameters.
   */
  @NonNull
  @Deprecated
  public static TemplateOrderHistoryReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateOrderHistoryReturnItemBinding>inflateInternal(inflater, LayoutResources.template_order_history_return_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TemplateOrderHistoryReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateOrderHistoryReturnItemBinding>inflateInternal(inflater, LayoutResources.template_order_history_return_item, null, false, component);
  }

  public static TemplateOrderHistoryReturnItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast assumes the view was inflated from template_order_history_return_item; the component
   * may be null.
   */
  public static TemplateOrderHistoryReturnItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TemplateOrderHistoryReturnItemBinding)bind(component, view, LayoutResources.template_order_history_return_item);
  }
}
