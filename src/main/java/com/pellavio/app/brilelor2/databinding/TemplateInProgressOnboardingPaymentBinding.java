/*
 * Declares the views and presenter slot of the payment onboarding layout, plus static entry points
 * that inflate or bind it. A generated subclass fills the view fields from its mapped slots and
 * implements setPresenter. The non-deprecated inflate and bind overloads pass a null component on
 * to the deprecated ones, which call the ViewDataBinding helpers with this layout's resource id.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerPaymentPresenter;

public abstract class TemplateInProgressOnboardingPaymentBinding extends ViewDataBinding {
  @NonNull
  public final Button continueOnBoarding;

  @NonNull
  public final AppCompatTextView onboardingDesc;

  @NonNull
  public final LinearProgressIndicator progressBar;

  @NonNull
  public final AppCompatTextView progressText;

  @NonNull
  public final AppCompatTextView status;

  @NonNull
  public final AppCompatTextView text;

  /**
   * Written by the subclass's setPresenter and read by it during executeBindings and click
   * handling.
   */
  protected FarmerPaymentPresenter mPresenter;

  /**
   * _localFieldCount is how many observable slots the subclass registers. The views are stored
   * exactly as given, so the subclass must pass them in this parameter order.
   */
  protected TemplateInProgressOnboardingPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button continueOnBoarding, AppCompatTextView onboardingDesc,
      LinearProgressIndicator progressBar, AppCompatTextView progressText,
      AppCompatTextView status, AppCompatTextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.continueOnBoarding = continueOnBoarding;
    this.onboardingDesc = onboardingDesc;
    this.progressBar = progressBar;
    this.progressText = progressText;
    this.status = status;
    this.text = text;
  }

  public abstract void setPresenter(@Nullable FarmerPaymentPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public FarmerPaymentPresenter getPresenter() {
        return mPresenter;
    }

  @NonNull
  public static TemplateInProgressOnboardingPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // root supplies layout parameters and, when attachToRoot is true, also becomes the parent of
    // the inflated view.
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static TemplateInProgressOnboardingPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_in_progress_onboarding_payment, root, attachToRoot, component);
  }

  @NonNull
  public static TemplateInProgressOnboardingPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TemplateInProgressOnboardingPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_in_progress_onboarding_payment, null, false, component);
  }

  public static TemplateInProgressOnboardingPaymentBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static TemplateInProgressOnboardingPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which implementation to build; view must come from this
    // layout for the cast to hold.
    return (TemplateInProgressOnboardingPaymentBinding)ViewDataBinding.bind(component, view, LayoutResources.template_in_progress_onboarding_payment);
  }
}
