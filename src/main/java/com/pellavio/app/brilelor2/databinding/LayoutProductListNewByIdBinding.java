/*
 * Gives typed access to a layout in which a SwipeRefreshLayout wraps an included product-list
 * layout, and supplies the static ways to build it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with the layout_product_list_new_by_id resource. Every bind
 * overload ends in ViewDataBinding.bind with that same resource. The caller gets back one object
 * that holds both the refresh view and the nested list binding.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutProductListNewByIdBinding extends ViewDataBinding {
  /**
   * This is the nested binding, not a plain view, so the list's own views are reached through it,
   * for example productListLayout.recyclerView.
   */
  @NonNull
  public final LayoutRecyclerviewProductListIdBinding productListLayout;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Only stores the references it is given; subclasses look up the views and pass them in.
   */
  protected LayoutProductListNewByIdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutRecyclerviewProductListIdBinding productListLayout, SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productListLayout = productListLayout;
    this.swipeToRefresh = swipeToRefresh;
  }

  /**
   * Passes a null component to the four-argument form. With attachToRoot false, root only supplies
   * layout parameters and the view stays detached.
   */
  public static LayoutProductListNewByIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static LayoutProductListNewByIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object referenceComponent) {
    return ViewDataBinding.<LayoutProductListNewByIdBinding>inflateInternal(inflater, LayoutResources.layout_product_list_new_by_id, root, attachToRoot, referenceComponent);
  }

  /**
   * Inflates with no parent and no attaching, so the caller must add the returned root view to a
   * hierarchy.
   */
  public static LayoutProductListNewByIdBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static LayoutProductListNewByIdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object referenceComponent) {
    return ViewDataBinding.<LayoutProductListNewByIdBinding>inflateInternal(inflater, LayoutResources.layout_product_list_new_by_id, null, false, referenceComponent);
  }

  public static LayoutProductListNewByIdBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Wraps a view that was already inflated from this layout; the cast holds because the lookup is
   * keyed on this layout's resource.
   */
  public static LayoutProductListNewByIdBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LayoutProductListNewByIdBinding)bind(component, view, LayoutResources.layout_product_list_new_by_id);
  }
}
