/*
 * Abstract binding for the view_products_invoice layout. It holds nine TextViews for labels,
 * values, the item count and the total, plus a divider View and a RecyclerView for the product
 * list, all assigned once in the constructor. setProductsInvoice is abstract, and mProductsInvoice
 * is protected with no getter declared for it. The bind and inflate overloads all resolve to
 * ViewDataBinding.bind or inflateInternal with the view_products_invoice layout id; the short
 * forms pass a null binding component.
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
import com.pellavio.app.brilelor2.model.ProductsInvoice;

public abstract class ViewProductsInvoiceBinding extends ViewDataBinding {
  public final TextView discountLabel;

  public final TextView discountValue;

  public final View divider;

  public final TextView gstLabel;

  public final TextView gstValue;

  public final TextView itemTotalLabel;

  public final TextView itemTotalValue;

  public final TextView itemsCountValue;

  public final TextView productDetailsLabel;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  public final RecyclerView productsListRecyclerView;

  public final TextView totalAmount;

  /**
   * Protected and without a getter, so only subclasses and classes in this package can read it.
   */
  protected ProductsInvoice mProductsInvoice;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the view arguments are stored in the order
   * given.
   */
  protected ViewProductsInvoiceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView discountLabel, TextView discountValue, View divider, TextView gstLabel,
      TextView gstValue, TextView itemTotalLabel, TextView itemTotalValue,
      TextView itemsCountValue, TextView productDetailsLabel,
      RecyclerView productsListRecyclerView, TextView totalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.discountLabel = discountLabel;
    this.discountValue = discountValue;
    this.divider = divider;
    this.gstLabel = gstLabel;
    this.gstValue = gstValue;
    this.itemTotalLabel = itemTotalLabel;
    this.itemTotalValue = itemTotalValue;
    this.itemsCountValue = itemsCountValue;
    this.productDetailsLabel = productDetailsLabel;
    this.productsListRecyclerView = productsListRecyclerView;
    this.totalAmount = totalAmount;
  }

  /**
   * Left to the subclass, which decides how the invoice reaches the views.
   */
  public abstract void setProductsInvoice(ProductsInvoice productsInvoice);

  public static ViewProductsInvoiceBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ViewProductsInvoiceBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewProductsInvoiceBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // Detached inflation of the layout; the cast relies on the binding created for
    // view_products_invoice being of this type.
    return (ViewProductsInvoiceBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.view_products_invoice, null, false, _bindingComponent);
  }

  public static ViewProductsInvoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ViewProductsInvoiceBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    // With attachToParent true, the inflated root is added to parent before the binding is
    // returned.
    return (ViewProductsInvoiceBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.view_products_invoice, parent, attachToParent, _bindingComponent);
  }

  public static ViewProductsInvoiceBinding bind(View view, Object _bindingComponent) {
    // Binds an existing view tree, which should be the root of a view_products_invoice layout.
    return (ViewProductsInvoiceBinding)ViewDataBinding.bind(_bindingComponent, view, LayoutResources.view_products_invoice);
  }
}
