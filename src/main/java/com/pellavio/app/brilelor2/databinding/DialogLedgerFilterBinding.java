/*
 * Gives typed access to the ledger filter dialog's four period options (all, last week, last
 * month, last three months), its label and a dismiss view, plus a bindable filter string.
 * Factories inflate LayoutResources.dialog_ledger_filter or wrap an existing root, all through
 * ViewDataBinding. DataBindingUtil.getDefaultComponent() fills in the component when none is
 * passed. Setting the filter through setFilter is what drives the option colours in the
 * implementing class.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class DialogLedgerFilterBinding extends ViewDataBinding {

  @NonNull
  public final TextView all;

  /**
   * Typed as a plain View, so the dismiss target can be any view class in the layout.
   */
  @NonNull
  public final View dismissButton;

  @NonNull
  public final TextView filterLabel;

  @NonNull
  public final TextView lastMonth;

  @NonNull
  public final TextView lastThreeMonths;

  @NonNull
  public final TextView lastWeek;

  @Bindable
  protected String mFilter;

  protected DialogLedgerFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all, View dismissButton, TextView filterLabel, TextView lastMonth,
      TextView lastThreeMonths, TextView lastWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.dismissButton = dismissButton;
    this.filterLabel = filterLabel;
    this.lastMonth = lastMonth;
    this.lastThreeMonths = lastThreeMonths;
    this.lastWeek = lastWeek;
  }

  @NonNull
  public static DialogLedgerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLedgerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogLedgerFilterBinding>inflateInternal(inflater, LayoutResources.dialog_ledger_filter, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLedgerFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLedgerFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogLedgerFilterBinding>inflateInternal(inflater, LayoutResources.dialog_ledger_filter, null, false, component);
  }

  public static DialogLedgerFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLedgerFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogLedgerFilterBinding)ViewDataBinding.bind(component, view, LayoutResources.dialog_ledger_filter);
  }

  /**
   * The implementation compares the key against fixed strings, so a null or unknown key leaves
   * every option in the normal text colour.
   */
  public abstract void setFilter(@Nullable String filter);
}
