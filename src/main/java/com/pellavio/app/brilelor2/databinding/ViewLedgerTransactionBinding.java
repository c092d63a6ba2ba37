/*
 * Abstract binding for the view_ledger_transaction row. It holds six view references fixed at
 * construction and a LedgerTransactionItem presenter slot. setPresenter is left to the subclass,
 * and getPresenter only reads mPresenter back. The static bind and inflate overloads resolve to
 * ViewDataBinding.bind or inflateInternal with the same layout id; the short forms supply a null
 * binding component.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

import ledger.ui.LedgerTransactionItem;

public abstract class ViewLedgerTransactionBinding extends ViewDataBinding {
  public final TextView amount;

  public final TextView dateAndTime;

  public final ImageView icon;

  public final TextView note;

  public final ImageView openDetailButton;

  public final TextView title;

  /**
   * Written by the subclass setter and read on each binding pass to fill the six views.
   */
  protected LedgerTransactionItem mPresenter;

  protected ViewLedgerTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView dateAndTime, ImageView icon, TextView note,
      ImageView openDetailButton, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.dateAndTime = dateAndTime;
    this.icon = icon;
    this.note = note;
    this.openDetailButton = openDetailButton;
    this.title = title;
  }

  /**
   * The subclass stores the value into mPresenter, which is how getPresenter reflects it. A null
   * argument is accepted by the shown implementation.
   */
  public abstract void setPresenter(LedgerTransactionItem presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public LedgerTransactionItem getPresenter() {
        return mPresenter;
    }

  public static ViewLedgerTransactionBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static ViewLedgerTransactionBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static ViewLedgerTransactionBinding inflate(LayoutInflater inflater,
      Object _bindingComponent) {
    // No parent and no attach, so the caller places the returned root itself.
    return (ViewLedgerTransactionBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.view_ledger_transaction, null, false, _bindingComponent);
  }

  public static ViewLedgerTransactionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  public static ViewLedgerTransactionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
    // With attachToParent true, the inflated root is added to parent; in either case the binding
    // for the new root is returned.
    return (ViewLedgerTransactionBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.view_ledger_transaction, parent, attachToParent, _bindingComponent);
  }

  public static ViewLedgerTransactionBinding bind(View view, Object _bindingComponent) {
    // The cast assumes view is the root of a view_ledger_transaction layout.
    return (ViewLedgerTransactionBinding)ViewDataBinding.bind(_bindingComponent, view, LayoutResources.view_ledger_transaction);
  }
}
