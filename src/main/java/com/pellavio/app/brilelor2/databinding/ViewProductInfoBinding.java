/*
 * Abstract binding for the view_product_info layout. It holds seven view references and a
 * ProductInfo slot. Only the subclass writes mProductInfo, through setProductInfo, and
 * getProductInfo returns whatever was last stored, or null. The bind and inflate overloads resolve
 * to ViewDataBinding.bind or inflateInternal with the view_product_info layout id; the short forms
 * pass a null binding component.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.compoundviews.PriceView;
import com.pellavio.app.brilelor2.model.ProductInfo;

public abstract class ViewProductInfoBinding extends ViewDataBinding {
  public final TextView comboName;

  public final TextView packLabel;

  /**
   * Only the reference is kept here; the binding pass below sets nothing on the price view, the
   * product image or view3.
   */
  public final PriceView price;

  public final ImageView productImage;

  public final TextView productName;

  public final TextView quantity;

  /**
   * Plain View found by resource id; no expression is bound to it.
   */
  public final View view3;

  protected ProductInfo mProductInfo;

  protected ViewProductInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView comboName, TextView packLabel, PriceView price, ImageView productImage,
      TextView productName, TextView quantity, View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.comboName = comboName;
    this.packLabel = packLabel;
    this.price = price;
    this.productImage = productImage;
    this.productName = productName;
    this.quantity = quantity;
    this.view3 = view3;
  }

  /**
   * The subclass stores the value into mProductInfo and schedules a rebind; a null argument is
   * accepted by the shown implementation.
   */
  public abstract void setProductInfo(ProductInfo productInfo);

    /**
     * The value last passed to setProductInfo; null until then.
     */
    @androidx.annotation.Nullable
    public ProductInfo getProductInfo() {
        return mProductInfo;
    }

  public static ViewProductInfoBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ViewProductInfoBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewProductInfoBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // No parent and no attach, so the caller places the returned root itself.
    return (ViewProductInfoBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.view_product_info, null, false, _bindingComponent);
  }

  public static ViewProductInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ViewProductInfoBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    // With attachToParent true, the inflated root is added to parent before the binding is
    // returned.
    return (ViewProductInfoBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.view_product_info, parent, attachToParent, _bindingComponent);
  }

  public static ViewProductInfoBinding bind(View view, Object _bindingComponent) {
    // The cast assumes view is the root of a view_product_info layout.
    return (ViewProductInfoBinding)ViewDataBinding.bind(_bindingComponent, view, LayoutResources.view_product_info);
  }
}
