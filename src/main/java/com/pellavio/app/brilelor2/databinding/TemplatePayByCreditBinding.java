/*
 * Gives typed access to the pay-by-credit layout: three text views for the available limit, its
 * caption and a credit text, plus a logo image. It holds a FarmerPaymentPresenter variable, set
 * through the abstract setPresenter and read back by getPresenter. The inflate overloads go
 * through ViewDataBinding.inflateInternal and the bind overloads through ViewDataBinding.bind,
 * both with template_pay_by_credit. The object returned is therefore a concrete subclass, which
 * must implement setPresenter.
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

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerPaymentPresenter;

public abstract class TemplatePayByCreditBinding extends ViewDataBinding {
  @NonNull
  public final TextView availableLimit;

  @NonNull
  public final TextView availableLimitText;

  @NonNull
  public final TextView brilelorFarmerCreditText;

  @NonNull
  public final ImageView logo;

  /**
   * Backs getPresenter; setPresenter is abstract, so only a subclass writes this field.
   */
  protected FarmerPaymentPresenter mPresenter;

  /**
   * The four views come from the subclass already cast, and the fields stay final.
   */
  protected TemplatePayByCreditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView availableLimit, TextView availableLimitText, TextView brilelorFarmerCreditText,
      ImageView logo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.availableLimit = availableLimit;
    this.availableLimitText = availableLimitText;
    this.brilelorFarmerCreditText = brilelorFarmerCreditText;
    this.logo = logo;
  }

  /**
   * Implemented by the concrete binding; the parameter may be null.
   */
  public abstract void setPresenter(@Nullable FarmerPaymentPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public FarmerPaymentPresenter getPresenter() {
        return mPresenter;
    }

  @NonNull
  public static TemplatePayByCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component result is discarded; null is passed as the component.
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  public static TemplatePayByCreditBinding inflate(@NonNull LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static TemplatePayByCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TemplatePayByCreditBinding>inflateInternal(inflater, LayoutResources.template_pay_by_credit, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TemplatePayByCreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view gets no parent layout parameters.
    return ViewDataBinding.<TemplatePayByCreditBinding>inflateInternal(inflater, LayoutResources.template_pay_by_credit, null, false, component);
  }

  public static TemplatePayByCreditBinding bind(@NonNull View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  /**
   * The cast assumes the view was inflated from template_pay_by_credit.
   */
  public static TemplatePayByCreditBinding bind(@NonNull View view, @Nullable Object component) {
    return (TemplatePayByCreditBinding)bind(component, view, LayoutResources.template_pay_by_credit);
  }
}
