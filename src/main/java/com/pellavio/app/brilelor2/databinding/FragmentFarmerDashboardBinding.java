/*
 * Holds typed references to the views of the farmer dashboard layout, plus the
 * FarmerDashboardPresenter they are bound to. Among them are two lists (farmers and contacts), a
 * search view, a Compose-hosted filter, security amount views and an unknown-number row. The
 * static inflate and bind methods resolve LayoutResources.fragment_farmer_dashboard through
 * ViewDataBinding and return a binding of this type. A concrete subclass must supply the views to
 * the constructor and implement setPresenter.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.compose.ui.platform.ComposeView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDashboardPresenter;

/**
 * Abstract so that the rebinding logic lives in the implementation, while callers see only the
 * view fields and the presenter accessors.
 */
public abstract class FragmentFarmerDashboardBinding extends ViewDataBinding {
  @NonNull
  public final ExtendedFloatingActionButton addFarmer;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView appliedFilter;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView emptyContactList;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final Button failure;

  /**
   * A ComposeView, so this part of the screen is drawn with Compose inside the view hierarchy.
   */
  @NonNull
  public final ComposeView filter;

  @NonNull
  public final TextView filterSelector;

  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * recyclerView and recyclerViewContacts are separate lists that can be configured independently.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView recyclerViewContacts;

  @NonNull
  public final ImageView scannerIcon;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView securityAmount;

  @NonNull
  public final RelativeLayout securityAmountBg;

  @NonNull
  public final TextView securityAmountLabel;

  @NonNull
  public final TextView tvTapToAdd;

  @NonNull
  public final TextView tvTitleContacts;

  @NonNull
  public final TextView tvTitleFarmers;

  @NonNull
  public final TextView tvUnknownNumber;

  @NonNull
  public final RelativeLayout wrapperUnknownNumber;

  @Bindable
  protected FarmerDashboardPresenter mPresenter;

  /**
   * The views arrive already located, in this parameter order, and are stored as final fields;
   * _localFieldCount is the number of observable slots available to the implementation.
   */
  protected FragmentFarmerDashboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ExtendedFloatingActionButton addFarmer, AppBarLayout appBarLayout,
      TextView appliedFilter, CollapsingToolbarLayout collapsingToolbar,
      TextView emptyContactList, TextView emptyList, Button failure, ComposeView filter,
      TextView filterSelector, CoordinatorLayout parentLayout, ProgressBar progressBar,
      RecyclerView recyclerView, RecyclerView recyclerViewContacts, ImageView scannerIcon,
      SearchView search, TextView securityAmount, RelativeLayout securityAmountBg,
      TextView securityAmountLabel, TextView tvTapToAdd, TextView tvTitleContacts,
      TextView tvTitleFarmers, TextView tvUnknownNumber, RelativeLayout wrapperUnknownNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addFarmer = addFarmer;
    this.appBarLayout = appBarLayout;
    this.appliedFilter = appliedFilter;
    this.collapsingToolbar = collapsingToolbar;
    this.emptyContactList = emptyContactList;
    this.emptyList = emptyList;
    this.failure = failure;
    this.filter = filter;
    this.filterSelector = filterSelector;
    this.parentLayout = parentLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.recyclerViewContacts = recyclerViewContacts;
    this.scannerIcon = scannerIcon;
    this.search = search;
    this.securityAmount = securityAmount;
    this.securityAmountBg = securityAmountBg;
    this.securityAmountLabel = securityAmountLabel;
    this.tvTapToAdd = tvTapToAdd;
    this.tvTitleContacts = tvTitleContacts;
    this.tvTitleFarmers = tvTitleFarmers;
    this.tvUnknownNumber = tvUnknownNumber;
    this.wrapperUnknownNumber = wrapperUnknownNumber;
  }

  /**
   * Implementations store the presenter and schedule a rebind; null is allowed.
   */
  public abstract void setPresenter(@Nullable FarmerDashboardPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public FarmerDashboardPresenter getPresenter() {
        return mPresenter;
    }

  /**
   * Uses DataBindingUtil's default component, so binding adapters come from the globally
   * configured component.
   */
  @NonNull
  public static FragmentFarmerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The explicit-component overload that the three-argument inflate delegates to; it names the
   * dashboard layout resource.
   */
  @NonNull
  @Deprecated
  public static FragmentFarmerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_farmer_dashboard, root, attachToRoot, component);
  }

  /**
   * With no parent, the inflated hierarchy is returned unattached.
   */
  @NonNull
  public static FragmentFarmerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The parentless variant passes null as root and false for attaching before inflating the same
   * layout.
   */
  @NonNull
  @Deprecated
  public static FragmentFarmerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_farmer_dashboard, null, false, component);
  }

  /**
   * For an already inflated view of this layout; it uses the default component like the inflate
   * overloads.
   */
  public static FragmentFarmerDashboardBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for the dashboard layout to this type.
   */
  public static FragmentFarmerDashboardBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFarmerDashboardBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_farmer_dashboard);
  }
}
