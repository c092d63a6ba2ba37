/*
 * Gives typed access to the views of the return_line_item layout: a TextView, an EditText and two
 * ImageViews named minus and plus. It also holds the mPackLine value, which the subclass's
 * executeBindings reads. Instances come from inflate, which builds the layout, or from bind, which
 * wraps an existing tree. Both pass through ViewDataBinding with this layout's id.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.orderhistory.presentation.models.OrderHistoryStockMoveLineViewData;

public abstract class ReturnLineItemBinding extends ViewDataBinding {
  public final TextView itemToReturn;

  public final ImageView minus;

  public final ImageView plus;

  public final EditText quantityET;

  /**
   * The subclass reads this when it refreshes itemToReturn's text; a null value gives itemToReturn
   * null text.
   */
  protected OrderHistoryStockMoveLineViewData mPackLine;

  protected ReturnLineItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView itemToReturn, ImageView minus, ImageView plus, EditText quantityET) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemToReturn = itemToReturn;
    this.minus = minus;
    this.plus = plus;
    this.quantityET = quantityET;
  }

  /**
   * Parentless inflation through the component overload: a null component, a null root and
   * attachToRoot false.
   */
  public static ReturnLineItemBinding inflate(final LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static ReturnLineItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static ReturnLineItemBinding inflate(final LayoutInflater inflater,
      final ViewGroup root, final boolean attachToRoot,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.return_line_item, root, attachToRoot, component);
  }

  @Deprecated
  public static ReturnLineItemBinding inflate(final LayoutInflater inflater,
      final Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.return_line_item, null, false, component);
  }

  public static ReturnLineItemBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout's id, so view must be the
   * root of a return_line_item tree.
   */
  public static ReturnLineItemBinding bind(View view, Object component) {
    return (ReturnLineItemBinding)ViewDataBinding.bind(component, view, LayoutResources.return_line_item);
  }
}
