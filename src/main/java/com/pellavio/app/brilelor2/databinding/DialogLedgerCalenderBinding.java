/*
 * Holds typed references to the ten id'd views of the ledger calendar dialog layout: a label, a
 * range container with from and to date boxes, a divider, and cancel and OK buttons. Static
 * factories inflate LayoutResources.dialog_ledger_calender through ViewDataBinding.inflateInternal
 * or wrap an existing root through ViewDataBinding.bind. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). No variable setters are declared, so all work on these
 * views is done by whatever code holds the binding.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class DialogLedgerCalenderBinding extends ViewDataBinding {

  @NonNull
  public final TextView calenderDialogLabel;

  @NonNull
  public final RelativeLayout calenderRangeContainer;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final LinearLayout fromContainer;

  @NonNull
  public final TextView fromDateBox;

  @NonNull
  public final TextView okButton;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View subDivider;

  @NonNull
  public final LinearLayout toContainer;

  @NonNull
  public final TextView toDateBox;

  @NonNull
  public final TextView toLabel;

  /**
   * Parameters run alphabetically by field name, and the subclass must pass views in exactly this
   * order; swapping two TextView arguments would put a view in the wrong field with no error.
   */
  protected DialogLedgerCalenderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView calenderDialogLabel, RelativeLayout calenderRangeContainer,
      TextView cancelButton, LinearLayout fromContainer, TextView fromDateBox, TextView okButton,
      View subDivider, LinearLayout toContainer, TextView toDateBox, TextView toLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.calenderDialogLabel = calenderDialogLabel;
    this.calenderRangeContainer = calenderRangeContainer;
    this.cancelButton = cancelButton;
    this.fromContainer = fromContainer;
    this.fromDateBox = fromDateBox;
    this.okButton = okButton;
    this.subDivider = subDivider;
    this.toContainer = toContainer;
    this.toDateBox = toDateBox;
    this.toLabel = toLabel;
  }

  @NonNull
  public static DialogLedgerCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLedgerCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false root, if any, only
    // supplies layout parameters.
    return ViewDataBinding.<DialogLedgerCalenderBinding>inflateInternal(inflater, LayoutResources.dialog_ledger_calender, root, attachToRoot, component);
  }

  @NonNull
  public static DialogLedgerCalenderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogLedgerCalenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<DialogLedgerCalenderBinding>inflateInternal(inflater, LayoutResources.dialog_ledger_calender, null, false, component);
  }

  public static DialogLedgerCalenderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogLedgerCalenderBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for an already inflated root of this layout and casts it to
    // this type.
    return (DialogLedgerCalenderBinding)ViewDataBinding.bind(component, view, LayoutResources.dialog_ledger_calender);
  }
}
