/*
 * Gives typed access to seven views of the fragment_input_selling_cart layout through final
 * fields. These are a Group, the cart RecyclerView, the empty-cart text, the proceed-to-sell and
 * total-items texts, a price label and a ConstraintLayout. Static factories inflate the layout or
 * bind a view already inflated from it, and each path ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with LayoutResources.fragment_input_selling_cart. No variables are
 * declared, so the binding offers only typed access to views.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentInputSellingCartBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group, so setting its visibility changes every view it references in the
   * layout, not just the group itself.
   */
  @NonNull
  public final Group cartGroup;

  @NonNull
  public final RecyclerView cartRecyclerView;

  @NonNull
  public final TextView noCartItem;

  @NonNull
  public final TextView proceedToSell;

  @NonNull
  public final ConstraintLayout sellingBack;

  @NonNull
  public final TextView sellingPriceLabel;

  @NonNull
  public final TextView totalItems;

  /**
   * Stores the seven views found by the concrete subclass exactly as given; _localFieldCount goes
   * to the base class.
   */
  protected FragmentInputSellingCartBinding(Object _bindingComponent,
      @NonNull View _root, int _localFieldCount, @NonNull Group cartGroup,
      @NonNull RecyclerView cartRecyclerView, @NonNull TextView noCartItem,
      @NonNull TextView proceedToSell, @NonNull ConstraintLayout sellingBack,
      @NonNull TextView sellingPriceLabel, @NonNull TextView totalItems) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartGroup = cartGroup;
    this.cartRecyclerView = cartRecyclerView;
    this.noCartItem = noCartItem;
    this.proceedToSell = proceedToSell;
    this.sellingBack = sellingBack;
    this.sellingPriceLabel = sellingPriceLabel;
    this.totalItems = totalItems;
  }

  @NonNull
  public static FragmentInputSellingCartBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Because a literal null cannot fill the boolean of the three-argument overload, this resolves
    // to inflate(LayoutInflater, Object), which inflates with no parent, attachToRoot false and a
    // null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static FragmentInputSellingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentInputSellingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_input_selling_cart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInputSellingCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_input_selling_cart, null, false, component);
  }

  /**
   * view must be the root of a fragment_input_selling_cart hierarchy; delegates to
   * bindWithComponent with a null component.
   */
  public static FragmentInputSellingCartBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bindWithComponent(view, null);
  }

  public static FragmentInputSellingCartBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the binding found for this layout is of this type.
    return (FragmentInputSellingCartBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_input_selling_cart);
  }
}
