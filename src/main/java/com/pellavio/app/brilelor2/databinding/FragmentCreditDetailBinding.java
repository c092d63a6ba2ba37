/*
 * Declares the binding type for the fragment_credit_detail layout: twelve final view references
 * (nine TextViews, a plain View, a ProgressBar and a RecyclerView) and an InvoiceStateHolder slot.
 * The constructor only stores the views handed to it by a subclass; nothing in this class reads or
 * writes the state holder. Static factories bind an inflated view or inflate the layout through
 * ViewDataBinding with the fragment_credit_detail id and cast the result to this type, and
 * overloads without a component pass null.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import credit.InvoiceStateHolder;

public abstract class FragmentCreditDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView creditLineUsedLabel;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView dateLabel;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView feedFailure;

  @NonNull
  public final TextView orderId;

  @NonNull
  public final TextView orderIdLabel;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tentativeLabel;

  @NonNull
  public final TextView totalShoppingAmount;

  @NonNull
  public final TextView totalShoppingLabel;

  /**
   * Stays null unless a subclass or same-package code assigns it.
   */
  @Nullable
  protected InvoiceStateHolder mViewData;

  /**
   * Views arrive in alphabetical field order and are stored exactly as given, with no null check.
   */
  protected FragmentCreditDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView creditLineUsedLabel, TextView date, TextView dateLabel,
      View divider, TextView feedFailure, TextView orderId, TextView orderIdLabel,
      ProgressBar progressBar, RecyclerView recyclerView, TextView tentativeLabel,
      TextView totalShoppingAmount, TextView totalShoppingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditLineUsedLabel = creditLineUsedLabel;
    this.date = date;
    this.dateLabel = dateLabel;
    this.divider = divider;
    this.feedFailure = feedFailure;
    this.orderId = orderId;
    this.orderIdLabel = orderIdLabel;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tentativeLabel = tentativeLabel;
    this.totalShoppingAmount = totalShoppingAmount;
    this.totalShoppingLabel = totalShoppingLabel;
  }

  /**
   * Binds an existing view; the cast assumes it was inflated from fragment_credit_detail.
   */
  @NonNull
  public static FragmentCreditDetailBinding bindTo(@NonNull View rootView, Object component) {
    return (FragmentCreditDetailBinding)bind(component, rootView, com.pellavio.app.brilelor2.LayoutResources.fragment_credit_detail);
  }

  @NonNull
  public static FragmentCreditDetailBinding bind(@NonNull View rootView) {
    DataBindingUtil.getDefaultComponent();
    return bindTo(rootView, null);
  }

  /**
   * Passes a null component; parent and attach flag behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentCreditDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * The explicit component is passed unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static FragmentCreditDetailBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentCreditDetailBinding)inflateInternal(inflater, com.pellavio.app.brilelor2.LayoutResources.fragment_credit_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root view.
   */
  @NonNull
  public static FragmentCreditDetailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Same inflation as the one-argument form, but with the given component.
   */
  @Deprecated
  @NonNull
  public static FragmentCreditDetailBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentCreditDetailBinding)inflateInternal(inflater, com.pellavio.app.brilelor2.LayoutResources.fragment_credit_detail, null, false, component);
  }
}
