/*
 * Exposes the views of the farmer sale products layout as final typed fields, together with the
 * presenter bound to it. Callers get an instance from bind on an existing view or from inflate.
 * Both are keyed on LayoutResources.fragment_farmer_sale_products and cast to this type. Callers
 * then give it a presenter through the subclass's setPresenter, which getPresenter reads back.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSaleProductsPresenter;

public abstract class FragmentFarmerSaleProductsBinding extends ViewDataBinding {
  public final RelativeLayout addedToCartMessage;

  public final AppBarLayout appBarLayout;

  public final TextView cartTotalAmount;

  /**
   * One of two RecyclerView fields here, with recyclerView below; each shows nothing until it gets
   * its own adapter and layout manager.
   */
  public final RecyclerView categoryList;

  public final CollapsingToolbarLayout collapsingToolbar;

  public final TextView emptyList;

  public final Button failure;

  public final TextView goToBagLabel;

  public final RelativeLayout goToCart;

  public final ImageView image;

  public final TextView itemsCount;

  public final ImageView ivClearQuery;

  public final TextView name;

  public final CoordinatorLayout parentLayout;

  public final ProgressBar progressBar;

  public final TextView quantity;

  public final RecyclerView recyclerView;

  /**
   * Declared as a TextView, so callers needing EditText methods must cast it.
   */
  public final TextView search;

  public final TextView variant;

  public final View verticalDivider;

  /**
   * Set by the subclass's setPresenter; getPresenter returns it unchanged.
   */
  protected FarmerSaleProductsPresenter mPresenter;

  /**
   * Each argument lands in the field of the same name. Many share the TextView type, so the call
   * site must keep this exact order or views get swapped without a compile error.
   */
  protected FragmentFarmerSaleProductsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout addedToCartMessage, AppBarLayout appBarLayout,
      TextView cartTotalAmount, RecyclerView categoryList,
      CollapsingToolbarLayout collapsingToolbar, TextView emptyList, Button failure,
      TextView goToBagLabel, RelativeLayout goToCart, ImageView image, TextView itemsCount,
      ImageView ivClearQuery, TextView name, CoordinatorLayout parentLayout,
      ProgressBar progressBar, TextView quantity, RecyclerView recyclerView, TextView search,
      TextView variant, View verticalDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addedToCartMessage = addedToCartMessage;
    this.appBarLayout = appBarLayout;
    this.cartTotalAmount = cartTotalAmount;
    this.categoryList = categoryList;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyList = emptyList;
    this.failure = failure;
    this.goToBagLabel = goToBagLabel;
    this.goToCart = goToCart;
    this.image = image;
    this.itemsCount = itemsCount;
    this.ivClearQuery = ivClearQuery;
    this.name = name;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.quantity = quantity;
    this.recyclerView = recyclerView;
    this.search = search;
    this.variant = variant;
    this.verticalDivider = verticalDivider;
  }

  public abstract void setPresenter(FarmerSaleProductsPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public FarmerSaleProductsPresenter getPresenter() {
        return mPresenter;
    }

  public static FragmentFarmerSaleProductsBinding bindView(View view,
      Object component) {
    // Casts the binding that ViewDataBinding.bind returns for this layout id; a binding of another
    // class throws ClassCastException.
    return (FragmentFarmerSaleProductsBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_farmer_sale_products);
  }

  public static FragmentFarmerSaleProductsBinding bind(View view) {
    // The default component is fetched and dropped; bindView gets null.
    DataBindingUtil.getDefaultComponent();
    return bindView(view, null);
  }

  /**
   * Trace: inflate(inflater, parent, true) calls inflateInternal(inflater,
   * fragment_farmer_sale_products, parent, true, null), which adds the new tree to parent.
   */
  public static FragmentFarmerSaleProductsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Marked deprecated; the three-argument inflate ends here.
   */
  @Deprecated
  public static FragmentFarmerSaleProductsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentFarmerSaleProductsBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_farmer_sale_products, root, attachToRoot, component);
  }

  public static FragmentFarmerSaleProductsBinding inflate(LayoutInflater inflater) {
    // Passes a null component, which reaches inflateInternal with root null and attachToRoot
    // false.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Marked deprecated; parent is fixed to null, so the caller attaches the returned root view
   * itself.
   */
  @Deprecated
  public static FragmentFarmerSaleProductsBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentFarmerSaleProductsBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_farmer_sale_products, null, false, component);
  }
}
