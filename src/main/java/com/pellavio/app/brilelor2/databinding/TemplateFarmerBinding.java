/*
 * Wraps template_farmer. It exposes the row's views as public final fields: name, phone number,
 * initials, image, pending credit and its label, a stopped-promotion message, a pop-up ImageView
 * and a ComposeView tag. The layout has one FarmerItemPresenter variable. setPresenter is
 * abstract, so the concrete subclass decides how the presenter is stored and applied, and
 * getPresenter returns the protected mPresenter field. The inflate and bind overloads resolve the
 * concrete binding from the template_farmer resource through ViewDataBinding, and the shorter
 * overloads pass a null component.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.FarmerItemPresenter;

public abstract class TemplateFarmerBinding extends ViewDataBinding {
  public final ConstraintLayout constraintLayout;

  /**
   * A Compose host view; this binding only holds the reference and sets no composition content.
   */
  public final ComposeView farmerTag;

  public final ImageView image;

  public final TextView initials;

  public final TextView name;

  public final TextView pendingCredit;

  public final TextView pendingCreditLabel;

  public final TextView phoneNumber;

  public final ImageView popUp;

  public final TextView promotionMessageStopped;

  /**
   * This field is protected because only the concrete subclass, which implements setPresenter,
   * writes it.
   */
  protected FarmerItemPresenter mPresenter;

  protected TemplateFarmerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout constraintLayout, ComposeView farmerTag, ImageView image, TextView initials,
      TextView name, TextView pendingCredit, TextView pendingCreditLabel, TextView phoneNumber,
      ImageView popUp, TextView promotionMessageStopped) {
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.farmerTag = farmerTag;
    this.image = image;
    this.initials = initials;
    this.name = name;
    this.pendingCredit = pendingCredit;
    this.pendingCreditLabel = pendingCreditLabel;
    this.phoneNumber = phoneNumber;
    this.popUp = popUp;
    this.promotionMessageStopped = promotionMessageStopped;
  }

  /**
   * Declared abstract here. getPresenter returns whatever the implementation has stored in
   * mPresenter.
   */
  public abstract void setPresenter(FarmerItemPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public FarmerItemPresenter getPresenter() {
        return mPresenter;
    }

  public static TemplateFarmerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TemplateFarmerBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    // The same inflation path as the short overloads, plus an explicit binding component handed to
    // inflateInternal.
    return ViewDataBinding.<TemplateFarmerBinding>inflateInternal(inflater, LayoutResources.template_farmer, root, attachToRoot, component);
  }

  public static TemplateFarmerBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @Deprecated
  public static TemplateFarmerBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.<TemplateFarmerBinding>inflateInternal(inflater, LayoutResources.template_farmer, null, false, component);
  }

  /**
   * Binds an existing template_farmer view. The presenter still has to be set afterwards through
   * setPresenter.
   */
  public static TemplateFarmerBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bind(view, null);
  }

  public static TemplateFarmerBinding bind(View view, Object component) {
    return (TemplateFarmerBinding)ViewDataBinding.bind(component, view, LayoutResources.template_farmer);
  }
}
