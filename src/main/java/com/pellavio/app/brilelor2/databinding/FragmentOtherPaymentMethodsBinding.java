/*
 * Exposes the views of the other-payment-methods layout as typed fields. These include two
 * ComposeView hosts and three bindings of included layouts, two of which share the type
 * TemplateCashNeftAccountBinding. The static inflate and bind factories all end in ViewDataBinding
 * library calls with LayoutResources.fragment_other_payment_methods, and the constructor only
 * stores what it receives. The overloads without a component argument pass DataBindingUtil's
 * default component.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentOtherPaymentMethodsBinding extends ViewDataBinding {
  /**
   * A ComposeView can host Compose UI inside this view layout; this binding only holds the
   * reference.
   */
  public final ComposeView autoPayView;

  /**
   * cashLayout and neftLayout share one binding type. The implementation fills cashLayout from
   * slot 4 and neftLayout from slot 2, so mixing up those slots would swap which include each
   * field names.
   */
  public final TemplateCashNeftAccountBinding cashLayout;

  /**
   * LinearLayout in slot 1 that hosts the three included layouts.
   */
  public final LinearLayout container;

  public final TemplateCashNeftAccountBinding neftLayout;

  public final TextView noRecordMsg;

  public final ComposeView outstandingView;

  public final TextView paymentToBrileLorNote;

  public final ProgressBar progressBar;

  public final TextView scanQRDesc1;

  public final TextView scanQRDesc2;

  public final TextView scanQRHeader;

  public final TemplateAccountUpiBinding upiLayout;

  /**
   * _localFieldCount arrives as 3 from the implementation, one slot for each included binding.
   * Every argument is stored as given.
   */
  protected FragmentOtherPaymentMethodsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ComposeView autoPayView,
      TemplateCashNeftAccountBinding cashLayout, LinearLayout container,
      TemplateCashNeftAccountBinding neftLayout, TextView noRecordMsg,
      ComposeView outstandingView, TextView paymentToBrileLorNote,
      ProgressBar progressBar, TextView scanQRDesc1,
      TextView scanQRDesc2, TextView scanQRHeader,
      TemplateAccountUpiBinding upiLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPayView = autoPayView;
    this.cashLayout = cashLayout;
    this.container = container;
    this.neftLayout = neftLayout;
    this.noRecordMsg = noRecordMsg;
    this.outstandingView = outstandingView;
    this.paymentToBrileLorNote = paymentToBrileLorNote;
    this.progressBar = progressBar;
    this.scanQRDesc1 = scanQRDesc1;
    this.scanQRDesc2 = scanQRDesc2;
    this.scanQRHeader = scanQRHeader;
    this.upiLayout = upiLayout;
  }

  public static FragmentOtherPaymentMethodsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component to the overload that inflates.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherPaymentMethodsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // Inflates into root. With attachToRoot false, root only contributes layout parameters.
    return ViewDataBinding.<FragmentOtherPaymentMethodsBinding>inflateInternal(inflater, LayoutResources.fragment_other_payment_methods, root, attachToRoot, component);
  }

  public static FragmentOtherPaymentMethodsBinding inflate(LayoutInflater inflater) {
    // Uses the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentOtherPaymentMethodsBinding inflate(LayoutInflater inflater,
      Object component) {
    // Inflates with a null parent and without attaching, so the caller must place the returned
    // root view in a hierarchy.
    return ViewDataBinding.<FragmentOtherPaymentMethodsBinding>inflateInternal(inflater, LayoutResources.fragment_other_payment_methods, null, false, component);
  }

  public static FragmentOtherPaymentMethodsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentOtherPaymentMethodsBinding bind(View view,
      Object component) {
    // Gets the library's binding for a view of this layout and casts it to this type.
    return (FragmentOtherPaymentMethodsBinding)bind(component, view, LayoutResources.fragment_other_payment_methods);
  }
}
