/*
 * Declares the binding type for the fragment_coupon_list layout, holding eight view references: a
 * plain View, an AppCompatEditText, four AppCompatTextViews, a RecyclerView and a ProgressBar. The
 * fields are final and assigned once in the constructor, which the implementing class calls with
 * views already mapped from the layout. Static factories either bind an inflated view or inflate
 * the layout, all through ViewDataBinding with the fragment_coupon_list id, and cast the result to
 * this type. Overloads without a component pass null.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentCouponListBinding extends ViewDataBinding {
  @NonNull
  public final View bgEdt;

  @NonNull
  public final AppCompatTextView codeInstruction;

  @NonNull
  public final AppCompatEditText couponCodeEt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvCoupons;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvRemove;

  @NonNull
  public final AppCompatTextView tvTitleOffers;

  /**
   * Parameters come in alphabetical field order, not slot order; the implementing class reorders
   * its mapped slots to match, for example codeInstruction is mapped to slot 5 but passed as the
   * second view.
   */
  protected FragmentCouponListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgEdt, AppCompatTextView codeInstruction, AppCompatEditText couponCodeEt,
      ProgressBar progressBar, RecyclerView rvCoupons, AppCompatTextView tvApply,
      AppCompatTextView tvRemove, AppCompatTextView tvTitleOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgEdt = bgEdt;
    this.codeInstruction = codeInstruction;
    this.couponCodeEt = couponCodeEt;
    this.progressBar = progressBar;
    this.rvCoupons = rvCoupons;
    this.tvApply = tvApply;
    this.tvRemove = tvRemove;
    this.tvTitleOffers = tvTitleOffers;
  }

  /**
   * Binds an existing view; the cast assumes it was inflated from fragment_coupon_list.
   */
  @NonNull
  public static FragmentCouponListBinding bindTo(@NonNull View rootView, Object component) {
    return (FragmentCouponListBinding)bind(component, rootView, com.pellavio.app.brilelor2.LayoutResources.fragment_coupon_list);
  }

  @NonNull
  public static FragmentCouponListBinding bind(@NonNull View rootView) {
    DataBindingUtil.getDefaultComponent();
    return bindTo(rootView, null);
  }

  /**
   * Passes a null component; parent and attach flag behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentCouponListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The explicit component is passed unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentCouponListBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentCouponListBinding)inflateInternal(inflater, com.pellavio.app.brilelor2.LayoutResources.fragment_coupon_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root view.
   */
  @NonNull
  public static FragmentCouponListBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Same as the one-argument form but with an explicit component.
   */
  @Deprecated
  @NonNull
  public static FragmentCouponListBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentCouponListBinding)inflateInternal(inflater, com.pellavio.app.brilelor2.LayoutResources.fragment_coupon_list, null, false, component);
  }
}
