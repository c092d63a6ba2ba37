/*
 * Declares the typed view fields of the security-amount failed layout and the static entry points
 * that produce a binding for it. Each inflate overload that takes no component passes null into
 * one of the two overloads that call inflateInternal with the fragment_security_amount_failed
 * resource. The bind pair ends in ViewDataBinding.bind with the same resource. The subclass
 * FragmentSecurityAmountFailedBindingImpl supplies the six views through the protected
 * constructor, which keeps them in final fields for the life of the binding.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentSecurityAmountFailedBinding extends ViewDataBinding {
  @NonNull
  public final View bgCurve;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final TextView paymentStatusText;

  @NonNull
  public final TextView paymentText;

  @NonNull
  public final Button retryPayment;

  @NonNull
  public final ImageView statusPic;

  protected FragmentSecurityAmountFailedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View bgCurve, Guideline endGuideLine, TextView paymentStatusText,
      TextView paymentText, Button retryPayment, ImageView statusPic) {
    // The shown subclass passes 0 here, meaning it registers no observed local fields.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters follow the alphabetical order of the field names, not the slot order of the
    // subclass's id table.
    this.bgCurve = bgCurve;
    this.endGuideLine = endGuideLine;
    this.paymentStatusText = paymentStatusText;
    this.paymentText = paymentText;
    this.retryPayment = retryPayment;
    this.statusPic = statusPic;
  }

  @NonNull
  public static FragmentSecurityAmountFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but the binding is created without one
    DataBindingUtil.getDefaultComponent();
    // A null component selects the four-argument overload, which inflates into root and attaches
    // only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSecurityAmountFailedBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With one null argument this resolves to the (LayoutInflater, Object) overload, so the view
    // has no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityAmountFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which binding inflateInternal builds, and the result is
    // returned as this type.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_security_amount_failed, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityAmountFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_security_amount_failed, null, false, component);
  }

  public static FragmentSecurityAmountFailedBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // A null component, the same as on the inflate paths.
    return bind(view, null);
  }

  public static FragmentSecurityAmountFailedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes view is the root of this layout, since bind chooses the binding by the
    // layout id given.
    return (FragmentSecurityAmountFailedBinding)ViewDataBinding.bind(component, view, LayoutResources.fragment_security_amount_failed);
  }
}
