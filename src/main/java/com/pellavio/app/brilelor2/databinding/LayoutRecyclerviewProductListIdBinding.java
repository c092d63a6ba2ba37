/*
 * Gives typed access to a product-list layout: a RecyclerView, a text message for an empty list, a
 * ProgressBar, a ComposeView, and an included add_to_cart layout. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with the layout_recyclerview_product_list_id resource. The bind
 * overloads cast the result of ViewDataBinding.bind keyed on that resource. This binding is itself
 * included by the refresh-wrapped product list binding, which reaches these views through its
 * productListLayout field.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutRecyclerviewProductListIdBinding extends ViewDataBinding {
  /**
   * This is the nested binding for the included add_to_cart layout, so its views are reached
   * through it rather than directly.
   */
  @NonNull
  public final AddToCartBinding goToCartLayout;

  @NonNull
  public final TextView noDataMsg;

  /**
   * Hosts Compose content inside this view-based layout.
   */
  @NonNull
  public final ComposeView outstandingView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Only stores the references; the subclass finds each view and passes it here already cast.
   */
  protected LayoutRecyclerviewProductListIdBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AddToCartBinding goToCartLayout, TextView noDataMsg,
      ComposeView outstandingView, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goToCartLayout = goToCartLayout;
    this.noDataMsg = noDataMsg;
    this.outstandingView = outstandingView;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  /**
   * Passes a null component to the four-argument form. With attachToRoot false, root only lends
   * its layout parameters.
   */
  @NonNull
  public static LayoutRecyclerviewProductListIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewProductListIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object referenceComponent) {
    return ViewDataBinding.<LayoutRecyclerviewProductListIdBinding>inflateInternal(inflater, LayoutResources.layout_recyclerview_product_list_id, root, attachToRoot, referenceComponent);
  }

  @NonNull
  public static LayoutRecyclerviewProductListIdBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutRecyclerviewProductListIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object referenceComponent) {
    return ViewDataBinding.<LayoutRecyclerviewProductListIdBinding>inflateInternal(inflater, LayoutResources.layout_recyclerview_product_list_id, null, false, referenceComponent);
  }

  public static LayoutRecyclerviewProductListIdBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Wraps a view that was already inflated from this layout. The cast holds because the lookup
   * uses this layout's resource.
   */
  public static LayoutRecyclerviewProductListIdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutRecyclerviewProductListIdBinding)bind(component, view, LayoutResources.layout_recyclerview_product_list_id);
  }
}
