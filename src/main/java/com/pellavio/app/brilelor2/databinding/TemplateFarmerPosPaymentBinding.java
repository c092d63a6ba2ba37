/*
 * Declares the views and the presenter slot of the POS payment item layout, plus static entry
 * points that inflate that layout or bind it to an existing view. A concrete subclass locates the
 * views, passes them to the constructor, and implements setPresenter to store mPresenter and
 * rebind. Every inflate and bind path goes through ViewDataBinding with the
 * template_farmer_pos_payment layout id, and the result is cast to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.FarmerPosPaymentPresenter;

public abstract class TemplateFarmerPosPaymentBinding extends ViewDataBinding {
  public final TextView amount;

  public final TextView date;

  public final ImageView icon;

  public final TextView paymentMode;

  public final TextView paymentModeLabel;

  public final TextView status;

  public final TextView transactionName;

  /**
   * No bound expression in the implementing class writes this view; it is exposed for direct
   * access.
   */
  public final TextView viewDetailsLabel;

  /**
   * Written by the subclass's setPresenter, then read by the binding pass and the click handler.
   */
  protected FarmerPosPaymentPresenter mPresenter;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 0.
   */
  protected TemplateFarmerPosPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView date, ImageView icon, TextView paymentMode, TextView paymentModeLabel,
      TextView status, TextView transactionName, TextView viewDetailsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.date = date;
    this.icon = icon;
    this.paymentMode = paymentMode;
    this.paymentModeLabel = paymentModeLabel;
    this.status = status;
    this.transactionName = transactionName;
    this.viewDetailsLabel = viewDetailsLabel;
  }

  public abstract void setPresenter(FarmerPosPaymentPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public FarmerPosPaymentPresenter getPresenter() {
        return mPresenter;
    }

  /**
   * Binds a view already inflated from this layout; component may be null.
   */
  public static TemplateFarmerPosPaymentBinding bindView(View view, Object component) {
    return (TemplateFarmerPosPaymentBinding)ViewDataBinding.bind(component, view, LayoutResources.template_farmer_pos_payment);
  }

  public static TemplateFarmerPosPaymentBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bindView(view, null);
  }

  public static TemplateFarmerPosPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TemplateFarmerPosPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_farmer_pos_payment, root, attachToRoot, component);
  }

  public static TemplateFarmerPosPaymentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false, so LayoutInflater does not apply the layout
    // root's layout params until the caller adds the view to a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static TemplateFarmerPosPaymentBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_farmer_pos_payment, null, false, component);
  }
}
