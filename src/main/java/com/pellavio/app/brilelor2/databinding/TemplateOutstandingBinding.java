/*
 * Gives typed access to the outstanding credit layout: a value text and its label, pay-now and
 * show-more-less text views, a linear layout for credit details, and three HeaderItemView rows. It
 * carries one data variable, an Outstanding, whose amount the subclass's binding pass writes into
 * outstandingValue. The inflate overloads go through ViewDataBinding.inflateInternal and the bind
 * overloads through ViewDataBinding.bind, both with template_outstanding, so instances come from
 * the binding library.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.compoundviews.HeaderItemView;
import com.pellavio.app.brilelor2.model.Outstanding;

public abstract class TemplateOutstandingBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout creditDetailLayout;

  @NonNull
  public final HeaderItemView interest;

  @NonNull
  public final HeaderItemView loan;

  @NonNull
  public final TextView outstandingLabel;

  @NonNull
  public final TextView outstandingValue;

  @NonNull
  public final TextView payNowButton;

  @NonNull
  public final HeaderItemView penalty;

  @NonNull
  public final TextView showMoreLessButton;

  /**
   * Starts null, and while it stays null the binding pass writes null text into outstandingValue.
   */
  protected Outstanding mOutstanding;

  /**
   * Views arrive already cast by the subclass; creditDetailLayout, the HeaderItemView rows and the
   * buttons are id-mapped, while outstandingValue is found by its tag.
   */
  protected TemplateOutstandingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout creditDetailLayout, HeaderItemView interest,
      HeaderItemView loan, TextView outstandingLabel, TextView outstandingValue,
      TextView payNowButton, HeaderItemView penalty, TextView showMoreLessButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.creditDetailLayout = creditDetailLayout;
    this.interest = interest;
    this.loan = loan;
    this.outstandingLabel = outstandingLabel;
    this.outstandingValue = outstandingValue;
    this.payNowButton = payNowButton;
    this.penalty = penalty;
    this.showMoreLessButton = showMoreLessButton;
  }

  @NonNull
  public static TemplateOutstandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TemplateOutstandingBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // The view is not attached to any parent: the root and component are both null.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TemplateOutstandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplateOutstandingBinding>inflateInternal(inflater, LayoutResources.template_outstanding, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TemplateOutstandingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A non-null component is handed to the binding library in place of the default one.
    return ViewDataBinding.<TemplateOutstandingBinding>inflateInternal(inflater, LayoutResources.template_outstanding, null, false, component);
  }

  public static TemplateOutstandingBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast fails if the view is bound to a different layout's binding.
   */
  public static TemplateOutstandingBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplateOutstandingBinding)bind(component, view, LayoutResources.template_outstanding);
  }
}
