/*
 * Typed entry points to the layout_discount_price layout. inflate builds it through LayoutInflater
 * and bind wraps an existing root; both end in a ViewDataBinding helper called with the layout's
 * id. The subclass constructor finds the two TextView fields in the tree and hands them in, so
 * callers write prices straight into invoicedPrice and originalPrice.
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

/**
 * Wraps the layout_discount_price layout that PriceView inflates: the invoiced price and the
 * original price shown struck through beside it.
 */
public abstract class LayoutDiscountPriceBinding extends ViewDataBinding {
  /**
   * Final, so it points to the same TextView for the whole life of the binding.
   */
  @NonNull
  public final TextView invoicedPrice;

  @NonNull
  public final TextView originalPrice;

  /**
   * The two TextViews arrive in the order the subclass mapped them: slot 1, then slot 2 of its
   * bindings array.
   */
  protected LayoutDiscountPriceBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView invoicedPrice, TextView originalPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.invoicedPrice = invoicedPrice;
    this.originalPrice = originalPrice;
  }

  @NonNull
  public static LayoutDiscountPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutDiscountPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters to the inflated
    // view.
    return (LayoutDiscountPriceBinding) inflateInternal(inflater, LayoutResources.layout_discount_price, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutDiscountPriceBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutDiscountPriceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the view stays detached and gets no layout parameters from a parent.
    return (LayoutDiscountPriceBinding) inflateInternal(inflater, LayoutResources.layout_discount_price, null, false, component);
  }

  public static LayoutDiscountPriceBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static LayoutDiscountPriceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated layout_discount_price.
    return (LayoutDiscountPriceBinding) bind(component, view, LayoutResources.layout_discount_price);
  }
}
