/*
 * Base binding for the credit facility layout: it exposes the layout's eleven views as final
 * fields and offers static factories. Some factories inflate the layout; the bind factories wrap a
 * view that is already inflated. The short inflate and bind overloads pass a null component to the
 * deprecated ones, which call ViewDataBinding to do the work.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentCreditFacilityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final TextView callDetail;

  @NonNull
  public final TextView creditFacilityContent;

  @NonNull
  public final TextView creditFacilityHeading;

  @NonNull
  public final View dividerOne;

  @NonNull
  public final View dividerTwo;

  @NonNull
  public final TextView featuresBenefitsContent;

  @NonNull
  public final TextView featuresBenefitsHeading;

  @NonNull
  public final TextView kycContent;

  @NonNull
  public final TextView kycHeading;

  @NonNull
  public final LinearLayout termConditionContainer;

  protected FragmentCreditFacilityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, TextView callDetail, TextView creditFacilityContent,
      TextView creditFacilityHeading, View dividerOne, View dividerTwo,
      TextView featuresBenefitsContent, TextView featuresBenefitsHeading, TextView kycContent,
      TextView kycHeading, LinearLayout termConditionContainer) {
    // _localFieldCount tells the base class how many observable slots the subclass will register.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.callDetail = callDetail;
    this.creditFacilityContent = creditFacilityContent;
    this.creditFacilityHeading = creditFacilityHeading;
    this.dividerOne = dividerOne;
    this.dividerTwo = dividerTwo;
    this.featuresBenefitsContent = featuresBenefitsContent;
    this.featuresBenefitsHeading = featuresBenefitsHeading;
    this.kycContent = kycContent;
    this.kycHeading = kycHeading;
    this.termConditionContainer = termConditionContainer;
  }

  /**
   * Inflates the layout under root, adding it to root only when attachToRoot is true.
   */
  @NonNull
  public static FragmentCreditFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCreditFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A null root gives the inflated layout no parent layout params; the returned binding is the
    // one built for fragment_credit_facility.
    return (FragmentCreditFacilityBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_credit_facility, root, attachToRoot, component);
  }

  /**
   * Inflates the layout with no parent, leaving the caller to attach the root view.
   */
  @NonNull
  public static FragmentCreditFacilityBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentCreditFacilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the root overload with no parent and attachToRoot false.
    return (FragmentCreditFacilityBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_credit_facility, null, false, component);
  }

  public static FragmentCreditFacilityBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static FragmentCreditFacilityBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view tree already inflated from fragment_credit_facility.
    return (FragmentCreditFacilityBinding)ViewDataBinding.bind(component, view, LayoutResources.fragment_credit_facility);
  }
}
