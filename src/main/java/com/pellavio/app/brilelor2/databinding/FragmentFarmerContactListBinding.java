/*
 * Holds typed references to the views of the farmer contact list layout, plus the presenter
 * variable they are bound to. The static inflate and bind methods resolve that layout
 * (LayoutResources.fragment_farmer_contact_list) through ViewDataBinding and return a binding of
 * this type. The subclass FragmentFarmerContactListBindingImpl locates each view, passes it to the
 * constructor, and implements setPresenter to store mPresenter and schedule a rebind.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerContactListPresenter;

/**
 * Abstract so that setPresenter and the rebinding logic can live in the concrete implementation,
 * while callers depend only on these view fields.
 */
public abstract class FragmentFarmerContactListBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView cardNewContact;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final View disable;

  @NonNull
  public final TextView emptyList;

  @NonNull
  public final CoordinatorLayout parentLayout;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchView search;

  @NonNull
  public final TextView tvTapToAdd;

  @NonNull
  public final TextView tvUnknownNumber;

  @NonNull
  public final RelativeLayout wrapperUnknownNumber;

  @Bindable
  protected FarmerContactListPresenter mPresenter;

  /**
   * The views arrive already located by the subclass; _localFieldCount is the number of observable
   * slots the subclass can register for change tracking.
   */
  protected FragmentFarmerContactListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBarLayout, TextView cardNewContact, CollapsingToolbarLayout collapsingToolbar,
      View disable, TextView emptyList, CoordinatorLayout parentLayout, ProgressBar progress,
      RecyclerView recyclerView, SearchView search, TextView tvTapToAdd, TextView tvUnknownNumber,
      RelativeLayout wrapperUnknownNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.cardNewContact = cardNewContact;
    this.collapsingToolbar = collapsingToolbar;
    this.disable = disable;
    this.emptyList = emptyList;
    this.parentLayout = parentLayout;
    this.progress = progress;
    this.recyclerView = recyclerView;
    this.search = search;
    this.tvTapToAdd = tvTapToAdd;
    this.tvUnknownNumber = tvUnknownNumber;
    this.wrapperUnknownNumber = wrapperUnknownNumber;
  }

  /**
   * Implementations store the presenter and request a rebind; null is accepted.
   */
  public abstract void setPresenter(@Nullable FarmerContactListPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public FarmerContactListPresenter getPresenter() {
        return mPresenter;
    }

  /**
   * Uses the process-wide default binding component, so custom binding adapters come from
   * DataBindingUtil's global setting.
   */
  @NonNull
  public static FragmentFarmerContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All inflate overloads end here or in the parentless variant, which both name the same layout
   * resource.
   */
  @NonNull
  @Deprecated
  public static FragmentFarmerContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_farmer_contact_list, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated view is returned unattached.
   */
  @NonNull
  public static FragmentFarmerContactListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFarmerContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_farmer_contact_list, null, false, component);
  }

  /**
   * For a view that was already inflated from this layout; it uses the default component, like the
   * inflate methods.
   */
  public static FragmentFarmerContactListBinding bind(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentFarmerContactListBinding bindView(@NonNull View view,
      @Nullable Object component) {
    return (FragmentFarmerContactListBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_farmer_contact_list);
  }
}
