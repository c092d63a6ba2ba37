/*
 * Exposes the five views of the product-list layout: a ComposeView card host, a no-data message, a
 * progress bar, a RecyclerView and the SwipeRefreshLayout that is the layout's root. The subclass
 * constructor sets them once and callers read them directly. The bind and inflate entry points
 * resolve a binding for the layout_product_list_new resource through ViewDataBinding and cast it.
 * Overloads without a component forward null.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutProductListNewBinding extends ViewDataBinding {
  /**
   * A ComposeView places Compose UI inside this view tree; it shows Compose content only after
   * setContent is called on it.
   */
  @NonNull
  public final ComposeView growthPlanBasketCard;

  @NonNull
  public final TextView noDataMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is also the layout's root view, so getRoot and this field return the same object.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  /**
   * Parameters are in field order; the subclass fills them from slots 1, 3, 4, 2 and 0.
   */
  protected LayoutProductListNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView growthPlanBasketCard, TextView noDataMsg, ProgressBar progressBar,
      RecyclerView recyclerView, SwipeRefreshLayout swipeToRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.growthPlanBasketCard = growthPlanBasketCard;
    this.noDataMsg = noDataMsg;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.swipeToRefresh = swipeToRefresh;
  }

  /**
   * The cast relies on the view being the root of a layout_product_list_new tree.
   */
  @NonNull
  public static LayoutProductListNewBinding bindInternal(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (LayoutProductListNewBinding)bind(_bindingComponent, view, LayoutResources.layout_product_list_new);
  }

  @NonNull
  public static LayoutProductListNewBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bindInternal(view, null);
  }

  /**
   * Null component; attachToRoot has LayoutInflater's meaning.
   */
  @NonNull
  public static LayoutProductListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static LayoutProductListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    return (LayoutProductListNewBinding)inflateInternal(inflater, LayoutResources.layout_product_list_new, root, attachToRoot, _bindingComponent);
  }

  /**
   * No parent, no attachment and a null component.
   */
  @NonNull
  public static LayoutProductListNewBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static LayoutProductListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (LayoutProductListNewBinding)inflateInternal(inflater, LayoutResources.layout_product_list_new, null, false, _bindingComponent);
  }
}
