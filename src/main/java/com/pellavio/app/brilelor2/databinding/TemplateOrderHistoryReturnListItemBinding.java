/*
 * Gives typed access to the three views of the order-history return line layout, a constraint
 * layout and two text views, plus a slot for the ReturnLineViewData shown in it. The static
 * inflate overloads all end in ViewDataBinding.inflateInternal with
 * template_order_history_return_list_item, and the bind overloads end in ViewDataBinding.bind with
 * the same id. Instances therefore come from the binding library and are cast to this type.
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

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.orderhistory.presentation.models.ReturnLineViewData;

public abstract class TemplateOrderHistoryReturnListItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout packLayout;

  @NonNull
  public final TextView quantity;

  @NonNull
  public final TextView variantPackLabel;

  /**
   * Read by the subclass's binding pass to fill variantPackLabel; while it is null, that label
   * gets null text.
   */
  protected ReturnLineViewData mPackLine;

  /**
   * Fields are set once here and stay final; the caller passes views already cast from the mapped
   * bindings array.
   */
  protected TemplateOrderHistoryReturnListItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout packLayout, TextView quantity,
      TextView variantPackLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.packLayout = packLayout;
    this.quantity = quantity;
    this.variantPackLabel = variantPackLabel;
  }

  @NonNull
  public static TemplateOrderHistoryReturnListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TemplateOrderHistoryReturnListItemBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Passes a null root, so the view is not attached and gets no parent layout parameters.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TemplateOrderHistoryReturnListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateOrderHistoryReturnListItemBinding>inflateInternal(inflater, LayoutResources.template_order_history_return_list_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TemplateOrderHistoryReturnListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateOrderHistoryReturnListItemBinding>inflateInternal(inflater, LayoutResources.template_order_history_return_list_item, null, false, component);
  }

  public static TemplateOrderHistoryReturnListItemBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast fails if the binding returned for the view is of another type; the component may be
   * null.
   */
  public static TemplateOrderHistoryReturnListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TemplateOrderHistoryReturnListItemBinding)bind(component, view, LayoutResources.template_order_history_return_list_item);
  }
}
