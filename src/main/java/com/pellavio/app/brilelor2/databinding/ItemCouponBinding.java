/*
 * Declares typed access to the coupon card's views and its two bindable variables, coupon and
 * applied, and static ways to create or wrap item_coupon. Values reach the binding only through
 * the abstract setters, which the subclass implements. The getters return the stored fields, which
 * stay null until they are set. The inflate and bind overloads forward to inflateInternal or the
 * base bind with the item_coupon id and cast the result.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.model.GetCouponListModel;

/**
 * Wraps the item_coupon layout: one coupon with its code, title and description, its expiry and
 * the apply or remove action. The subclass fills the texts from the coupon and applied variables.
 */
public abstract class ItemCouponBinding extends ViewDataBinding {
  @NonNull
  public final Guideline centerLine;

  @NonNull
  public final View dashedLine;

  @NonNull
  public final AppCompatTextView tvApply;

  @NonNull
  public final AppCompatTextView tvCouponCode;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvExpiry;

  @NonNull
  public final AppCompatTextView tvTitleOffers;

  /**
   * Whether this coupon is the one applied to the cart; null counts as not applied.
   */
  @Bindable
  protected Boolean mApplied;

  /**
   * The coupon being shown. It is null until setCoupon stores one, and getCoupon returns it as it
   * is.
   */
  @Bindable
  protected GetCouponListModel.CouponDetail mCoupon;

  /**
   * The views arrive in parameter order, and the subclass must keep that order when it passes the
   * found views up.
   */
  protected ItemCouponBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline centerLine, View dashedLine, AppCompatTextView tvApply, AppCompatTextView tvCouponCode, AppCompatTextView tvDescription, AppCompatTextView tvExpiry, AppCompatTextView tvTitleOffers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerLine = centerLine;
    this.dashedLine = dashedLine;
    this.tvApply = tvApply;
    this.tvCouponCode = tvCouponCode;
    this.tvDescription = tvDescription;
    this.tvExpiry = tvExpiry;
    this.tvTitleOffers = tvTitleOffers;
  }

  /**
   * Implemented by the subclass, which stores the value that isApplied returns; null is accepted.
   */
  public abstract void setApplied(@Nullable Boolean applied);

  @Nullable
  public Boolean isApplied() {
    // Returns the boxed value, so callers must handle null before unboxing it.
    return mApplied;
  }

  public abstract void setCoupon(@Nullable GetCouponListModel.CouponDetail coupon);

  @Nullable
  public GetCouponListModel.CouponDetail getCoupon() {
    return mCoupon;
  }

  /**
   * attachToRoot takes effect only with a non-null root. With false, root only shapes the layout
   * parameters.
   */
  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemCouponBinding) inflateInternal(inflater, LayoutResources.item_coupon, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ItemCouponBinding) inflateInternal(inflater, LayoutResources.item_coupon, null, false, component);
  }

  /**
   * view must be the root of an inflated item_coupon, because the cast assumes that layout.
   */
  public static ItemCouponBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  @Deprecated
  public static ItemCouponBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCouponBinding) bind(component, view, LayoutResources.item_coupon);
  }
}
