/*
 * Declares the seven views of the purchase picking layout and has no bound variable. The text
 * views are date, items, status, toggleButton and totalLabel, with a PriceView pickingAmount and
 * the orderLinesView RecyclerView. The constructor only stores them. The static bind and inflate
 * helpers look up the template_purchase_picking layout through ViewDataBinding and cast the result
 * to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.compoundviews.PriceView;

public abstract class TemplatePurchasePickingBinding extends ViewDataBinding {

  public final TextView date;

  public final TextView items;

  public final RecyclerView orderLinesView;

  public final PriceView pickingAmount;

  public final TextView status;

  public final TextView toggleButton;

  public final TextView totalLabel;

  /**
   * The views arrive already cast by the concrete binding; none is tagged or changed here.
   */
  protected TemplatePurchasePickingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView date, TextView items, RecyclerView orderLinesView,
      PriceView pickingAmount, TextView status, TextView toggleButton, TextView totalLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.date = date;
    this.items = items;
    this.orderLinesView = orderLinesView;
    this.pickingAmount = pickingAmount;
    this.status = status;
    this.toggleButton = toggleButton;
    this.totalLabel = totalLabel;
  }

  public static TemplatePurchasePickingBinding bind( View view,
       Object component) {
    // The cast assumes the view is the root of a template_purchase_picking layout.
    return (TemplatePurchasePickingBinding)ViewDataBinding.bind(component, view, LayoutResources.template_purchase_picking);
  }

  public static TemplatePurchasePickingBinding bind( View view) {
    // The default component's value is discarded, and a null component is passed on.
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static TemplatePurchasePickingBinding inflate( LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Same as inflating with a null parent and attachToRoot false.
    return inflate(inflater, null);
  }

  public static TemplatePurchasePickingBinding inflate( LayoutInflater inflater,
       ViewGroup root,  boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TemplatePurchasePickingBinding inflate( LayoutInflater inflater,
       ViewGroup root,  boolean attachToRoot,  Object component) {
    // The non-deprecated inflate methods all end here, passing a null component.
    return (TemplatePurchasePickingBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_purchase_picking, root, attachToRoot, component);
  }

  @Deprecated
  public static TemplatePurchasePickingBinding inflate( LayoutInflater inflater,
       Object component) {
    return (TemplatePurchasePickingBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_purchase_picking, null, false, component);
  }

}
