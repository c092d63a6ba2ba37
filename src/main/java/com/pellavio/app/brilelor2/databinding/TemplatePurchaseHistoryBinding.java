/*
 * Declares the view fields of the purchase history layout: three HeaderItemView tabs, three plain
 * dividers and the RecyclerView of order lines. The concrete binding's constructor hands these in
 * and they are set once. Every static bind and inflate method ends in ViewDataBinding.bind or
 * inflateInternal with the template_purchase_history layout and casts the result to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.compoundviews.HeaderItemView;
import com.pellavio.app.brilelor2.model.PurchaseOrder;

public abstract class TemplatePurchaseHistoryBinding extends ViewDataBinding {

  public final HeaderItemView amountTab;

  public final View horizontalDivider;

  public final HeaderItemView orderDateTab;

  public final RecyclerView orderLinesRecyclerView;

  public final HeaderItemView saleOrderTab;

  public final View verticalDivider1;

  public final View verticalDivider2;

    /**
     * Holds the PurchaseOrder returned by getPurchaseOrder; nothing in this class assigns it.
     */
    protected PurchaseOrder mPurchaseOrder;

    /**
     * The value last passed to setPurchaseOrder; null until then.
     */
    @androidx.annotation.Nullable
    public PurchaseOrder getPurchaseOrder() {
        return mPurchaseOrder;
    }


  /**
   * Stores each view exactly as received; the concrete binding has already cast them from its
   * bindings array.
   */
  protected TemplatePurchaseHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HeaderItemView amountTab, View horizontalDivider, HeaderItemView orderDateTab,
      RecyclerView orderLinesRecyclerView, HeaderItemView saleOrderTab, View verticalDivider1,
      View verticalDivider2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountTab = amountTab;
    this.horizontalDivider = horizontalDivider;
    this.orderDateTab = orderDateTab;
    this.orderLinesRecyclerView = orderLinesRecyclerView;
    this.saleOrderTab = saleOrderTab;
    this.verticalDivider1 = verticalDivider1;
    this.verticalDivider2 = verticalDivider2;
  }

  public static TemplatePurchaseHistoryBinding bind( View view,
       Object component) {
    // The cast assumes the view is the root of a template_purchase_history layout.
    return (TemplatePurchaseHistoryBinding)ViewDataBinding.bind(component, view, LayoutResources.template_purchase_history);
  }

  public static TemplatePurchaseHistoryBinding bind( View view) {
    // The default component's value is discarded, and a null component is passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Same as inflating with a null parent and attachToRoot false, through the deprecated overload
   * with a null component.
   */
  public static TemplatePurchaseHistoryBinding inflate( LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  public static TemplatePurchaseHistoryBinding inflate( LayoutInflater inflater,  ViewGroup root,
       boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TemplatePurchaseHistoryBinding inflate( LayoutInflater inflater,
       ViewGroup root,  boolean attachToRoot,  Object component) {
    // The non-deprecated inflate methods all end here, passing a null component.
    return (TemplatePurchaseHistoryBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_purchase_history, root, attachToRoot, component);
  }

  @Deprecated
  public static TemplatePurchaseHistoryBinding inflate( LayoutInflater inflater,
       Object component) {
    return (TemplatePurchaseHistoryBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_purchase_history, null, false, component);
  }

}
