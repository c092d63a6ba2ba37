/*
 * Holds the eight typed view references of the security pending-amount layout and the static ways
 * to obtain a binding for it. The inflate overloads without a component forward with a null
 * component until one of them calls inflateInternal with the fragment_security_pending_amount
 * resource. The bind overloads reach ViewDataBinding.bind with that same resource.
 * FragmentSecurityPendingAmountBindingImpl builds the object and passes the found views into the
 * protected constructor, which keeps each one in a final field.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentSecurityPendingAmountBinding extends ViewDataBinding {
  @NonNull
  public final TextView bankConfirmText;

  @NonNull
  public final View bgCurve;

  @NonNull
  public final TextView callHelpLabel;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final TextView estimatedResponseText;

  @NonNull
  public final TextView helpNumber;

  @NonNull
  public final TextView paymentPendingText;

  @NonNull
  public final TextView paymentText;

  protected FragmentSecurityPendingAmountBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView bankConfirmText, View bgCurve, TextView callHelpLabel,
      Guideline endGuideLine, TextView estimatedResponseText, TextView helpNumber,
      TextView paymentPendingText, TextView paymentText) {
    // The shown subclass passes 0 for _localFieldCount, so no fields are observed.
    super(_bindingComponent, _root, _localFieldCount);
    // Parameters are in alphabetical order of the field names, while the subclass's id table uses
    // a different slot order.
    this.bankConfirmText = bankConfirmText;
    this.bgCurve = bgCurve;
    this.callHelpLabel = callHelpLabel;
    this.endGuideLine = endGuideLine;
    this.estimatedResponseText = estimatedResponseText;
    this.helpNumber = helpNumber;
    this.paymentPendingText = paymentPendingText;
    this.paymentText = paymentText;
  }

  @NonNull
  public static FragmentSecurityPendingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up, but the binding is created without one
    DataBindingUtil.getDefaultComponent();
    // A null component leads to the four-argument overload, which attaches to root only if
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static FragmentSecurityPendingAmountBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // With one argument of null this resolves to the (LayoutInflater, Object) overload: the view
    // is inflated with no parent and is not attached.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityPendingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id determines which binding inflateInternal creates, and that binding is
    // returned as this class.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_security_pending_amount, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSecurityPendingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the result stands alone until the caller adds it to a
    // parent.
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_security_pending_amount, null, false, component);
  }

  public static FragmentSecurityPendingAmountBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    // A null component, the same as on the inflate paths.
    return bind(view, null);
  }

  public static FragmentSecurityPendingAmountBinding bind(@NonNull View view,
      @Nullable Object component) {
    // view must be the root of this layout, because bind looks the binding up by the layout id and
    // the result is cast to this class.
    return (FragmentSecurityPendingAmountBinding)ViewDataBinding.bind(component, view, LayoutResources.fragment_security_pending_amount);
  }
}
