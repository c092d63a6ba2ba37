/*
 * Declares the binding type for the fragment_credit layout: a ComposeView, three TextViews, a
 * ProgressBar and a RecyclerView, plus a CreditStateViewModel variable. Views are final and set
 * once by the constructor from slots the implementing class maps. setViewData is left to the
 * implementing class, which stores the value in mViewData and schedules a rebind; getViewData
 * reads it back. Static factories bind or inflate through ViewDataBinding with the fragment_credit
 * id and cast the result to this type.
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

import credit.CreditStateViewModel;

public abstract class FragmentCreditBinding extends ViewDataBinding {
  @NonNull
  public final ComposeView composeView;

  @NonNull
  public final TextView creditLimit;

  @NonNull
  public final TextView creditLimitLabel;

  @NonNull
  public final TextView feedFailure;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Protected so the implementing setter can write it; binding passes read it.
   */
  @Nullable
  protected CreditStateViewModel mViewData;

  /**
   * _localFieldCount is the number of observable slots the implementation registers.
   */
  protected FragmentCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ComposeView composeView, TextView creditLimit, TextView creditLimitLabel,
      TextView feedFailure, ProgressBar progressBar, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.composeView = composeView;
    this.creditLimit = creditLimit;
    this.creditLimitLabel = creditLimitLabel;
    this.feedFailure = feedFailure;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewData(@Nullable CreditStateViewModel viewData);

    /**
     * The value last passed to setViewData; null until then.
     */
    @androidx.annotation.Nullable
    public CreditStateViewModel getViewData() {
        return mViewData;
    }

  /**
   * Named bindView here rather than bindTo; the cast assumes rootView was inflated from
   * fragment_credit.
   */
  @NonNull
  public static FragmentCreditBinding bindView(@NonNull View rootView, Object component) {
    return (FragmentCreditBinding)bind(component, rootView, com.pellavio.app.brilelor2.LayoutResources.fragment_credit);
  }

  @NonNull
  public static FragmentCreditBinding bind(@NonNull View rootView) {
    DataBindingUtil.getDefaultComponent();
    return bindView(rootView, null);
  }

  /**
   * Passes a null component; parent and attach flag behave as in LayoutInflater.inflate.
   */
  @NonNull
  public static FragmentCreditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentCreditBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (FragmentCreditBinding)inflateInternal(inflater, com.pellavio.app.brilelor2.LayoutResources.fragment_credit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller adds the root view.
   */
  @NonNull
  public static FragmentCreditBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentCreditBinding inflate(LayoutInflater inflater, Object component) {
    return (FragmentCreditBinding)inflateInternal(inflater, com.pellavio.app.brilelor2.LayoutResources.fragment_credit, null, false, component);
  }
}
