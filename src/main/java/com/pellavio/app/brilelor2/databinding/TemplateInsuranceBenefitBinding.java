/*
 * Declares the text and image views of the insurance benefit row, a slot for its
 * InsuranceBenefitItem, and static helpers that inflate or bind the row layout. The generated
 * subclass assigns the views and pushes the item's values into them.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.insurance.benefit.InsuranceBenefitItem;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateInsuranceBenefitBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  /**
   * This is an ImageView despite its name; the subclass loads the item's image into it.
   */
  @NonNull
  public final ImageView title;

  /**
   * Set by the subclass's setPresenter and read in its executeBindings.
   */
  protected InsuranceBenefitItem mPresenter;

  protected TemplateInsuranceBenefitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView description, ImageView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.title = title;
  }

  public abstract void setPresenter(@Nullable InsuranceBenefitItem presenter);

  @NonNull
  public static TemplateInsuranceBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates with a null component; root supplies layout parameters and becomes the parent only
    // when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TemplateInsuranceBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_insurance_benefit, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateInsuranceBenefitBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TemplateInsuranceBenefitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_insurance_benefit, null, false, component);
  }

  public static TemplateInsuranceBenefitBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static TemplateInsuranceBenefitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects which implementation is built; view must come from this layout for the
    // cast to succeed.
    return (TemplateInsuranceBenefitBinding)ViewDataBinding.bind(component, view, LayoutResources.template_insurance_benefit);
  }
}
