/*
 * Gives typed access to the outstanding amount layout: a divider view, the relative layout that
 * the subclass takes from the root slot, a pay-now text view, and two text views for the total and
 * its label. It holds no data variable. The inflate overloads route through
 * ViewDataBinding.inflateInternal with template_outstanding_amount, and the bind overloads go
 * through ViewDataBinding.bind with the same id.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateOutstandingAmountBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final RelativeLayout outstandingMainLayout;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final TextView totalOutstanding;

  @NonNull
  public final TextView totalOutstandingLabel;

  /**
   * Receives the five views already cast by the subclass; they stay fixed for the binding's life.
   */
  protected TemplateOutstandingAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, RelativeLayout outstandingMainLayout, TextView payNow,
      TextView totalOutstanding, TextView totalOutstandingLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.outstandingMainLayout = outstandingMainLayout;
    this.payNow = payNow;
    this.totalOutstanding = totalOutstanding;
    this.totalOutstandingLabel = totalOutstandingLabel;
  }

  @NonNull
  public static TemplateOutstandingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The returned default component is unused; the overload below is called with a null
    // component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TemplateOutstandingAmountBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TemplateOutstandingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true.
    return ViewDataBinding.<TemplateOutstandingAmountBinding>inflateInternal(inflater, LayoutResources.template_outstanding_amount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TemplateOutstandingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TemplateOutstandingAmountBinding>inflateInternal(inflater, LayoutResources.template_outstanding_amount, null, false, component);
  }

  public static TemplateOutstandingAmountBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * Casts whatever binding the library returns for this layout id, so the view should come from
   * template_outstanding_amount.
   */
  public static TemplateOutstandingAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (TemplateOutstandingAmountBinding)bind(component, view, LayoutResources.template_outstanding_amount);
  }
}
