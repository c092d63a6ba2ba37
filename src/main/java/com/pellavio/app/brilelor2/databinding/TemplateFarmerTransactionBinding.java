/*
 * Declares the views and the presenter slot of the farmer transaction item layout, plus static
 * helpers that inflate it or bind an existing view through ViewDataBinding with the
 * template_farmer_transaction layout id. A concrete subclass locates the views, hands them to the
 * constructor, and implements setPresenter to store mPresenter and rebind.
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
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.FarmerTransactionPresenter;

public abstract class TemplateFarmerTransactionBinding extends ViewDataBinding {
  public final TextView amount;

  public final TextView date;

  public final ImageView icon;

  public final TextView orderPlaced;

  public final TextView orderStatus;

  public final TextView paymentMode;

  public final TextView paymentModeLabel;

  public final TextView transactionName;

  /**
   * No bound expression in the implementing class writes this view; it is exposed for direct
   * access.
   */
  public final TextView viewDetailsLabel;

  /**
   * Set by the subclass's setPresenter, then read by its binding pass and click handler.
   */
  protected FarmerTransactionPresenter mPresenter;

  /**
   * _localFieldCount sizes the base class's table of observed fields; the implementation passes 0.
   */
  protected TemplateFarmerTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amount, TextView date, ImageView icon, TextView orderPlaced, TextView orderStatus,
      TextView paymentMode, TextView paymentModeLabel, TextView transactionName, TextView viewDetailsLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.date = date;
    this.icon = icon;
    this.orderPlaced = orderPlaced;
    this.orderStatus = orderStatus;
    this.paymentMode = paymentMode;
    this.paymentModeLabel = paymentModeLabel;
    this.transactionName = transactionName;
    this.viewDetailsLabel = viewDetailsLabel;
  }

  public abstract void setPresenter(FarmerTransactionPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public FarmerTransactionPresenter getPresenter() {
        return mPresenter;
    }

  /**
   * Binds a view already inflated from this layout; component may be null.
   */
  public static TemplateFarmerTransactionBinding bindView(View view, Object component) {
    return (TemplateFarmerTransactionBinding)ViewDataBinding.bind(component, view, LayoutResources.template_farmer_transaction);
  }

  public static TemplateFarmerTransactionBinding bind(View view) {
    DataBindingUtil.getDefaultComponent();
    return bindView(view, null);
  }

  public static TemplateFarmerTransactionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    // Delegates to the deprecated overload with a null component.
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  public static TemplateFarmerTransactionBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_farmer_transaction, root, attachToRoot, component);
  }

  public static TemplateFarmerTransactionBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    // Inflates with no parent and attachToRoot false, so the layout root's layout params are not
    // applied until the caller adds the view to a parent.
    return inflate(inflater, null);
  }

  @Deprecated
  public static TemplateFarmerTransactionBinding inflate(LayoutInflater inflater,
      Object component) {
    return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_farmer_transaction, null, false, component);
  }
}
