/*
 * Gives typed, final access to the views of the farmer payment layout plus the presenter bound to
 * it. Callers bind or inflate through ViewDataBinding with LayoutResources.fragment_farmer_payment
 * and cast the result to this type. The concrete subclass's setPresenter then takes the presenter
 * that getPresenter later returns. Two fields, payByCreditView and progressOnboardingView, are
 * bindings of included templates rather than views, so the views inside them are reached through
 * those objects.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerPaymentPresenter;

public abstract class FragmentFarmerPaymentBinding extends ViewDataBinding {
  /**
   * This is a ConstraintLayout Group, so setting its visibility applies to every view it
   * references and those views show or hide together. The same holds for errorGroup and
   * payByCreditGrp.
   */
  public final Group activateCreditGrp;

  public final Button activateCreditToPay;

  public final TextView balanceAmount;

  public final TextView balanceAmountLabel;

  public final TextView cartTotalAmount;

  public final TextView changeAllToCeilingPriceCta;

  public final ConstraintLayout container;

  public final TextView creditLimitCantBeAvailedLabel;

  public final ImageView cross;

  /**
   * Holds raw typed text; nothing in this class parses or checks it, so any amount validation
   * belongs to the code reading this field.
   */
  public final EditText customAmount;

  public final View disable;

  public final View divider;

  public final Group errorGroup;

  public final TextView errorText;

  public final View errorView;

  public final Button failure;

  public final LinearLayout failureIcon;

  public final TextView goToBagLabel;

  public final TextView itemsAboveCeilingPriceLabel;

  public final TextView itemsCount;

  public final TextView paidInsuranceInCartLabel;

  public final Group payByCreditGrp;

  public final TextView payByCreditNAYText;

  public final TextView payByCreditText;

  /**
   * This is a binding object for an included template; use its own fields to reach the views
   * inside it.
   */
  public final TemplatePayByCreditBinding payByCreditView;

  public final TextView payableAmount;

  public final TextView payableAmountLabel;

  public final ProgressBar progressBar;

  public final TemplateInProgressOnboardingPaymentBinding progressOnboardingView;

  public final RecyclerView recyclerView;

  /**
   * Declared as a RelativeLayout, not a Button, so click listeners attach to the whole layout and
   * Button-only methods are unavailable.
   */
  public final RelativeLayout registerSaleButton;

  public final RadioButton settleCreditByPayingCustom;

  public final RadioButton settleCreditByPayingTotal;

  public final RadioGroup settleCreditView;

  public final LinearLayout successIcon;

  public final ImageView tickIcon;

  public final TextView totalRemainingCredit;

  /**
   * Assigned by the subclass's setPresenter and returned unchanged by getPresenter.
   */
  protected FarmerPaymentPresenter mPresenter;

  /**
   * Stores each argument in the field of the same name, in the same order as the fields. Several
   * parameters share a type such as TextView, Group or View, so a reordered call still compiles
   * but binds the wrong views.
   */
  protected FragmentFarmerPaymentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group activateCreditGrp, Button activateCreditToPay, TextView balanceAmount,
      TextView balanceAmountLabel, TextView cartTotalAmount, TextView changeAllToCeilingPriceCta,
      ConstraintLayout container, TextView creditLimitCantBeAvailedLabel, ImageView cross,
      EditText customAmount, View disable, View divider, Group errorGroup, TextView errorText,
      View errorView, Button failure, LinearLayout failureIcon, TextView goToBagLabel,
      TextView itemsAboveCeilingPriceLabel, TextView itemsCount, TextView paidInsuranceInCartLabel,
      Group payByCreditGrp, TextView payByCreditNAYText, TextView payByCreditText,
      TemplatePayByCreditBinding payByCreditView, TextView payableAmount,
      TextView payableAmountLabel, ProgressBar progressBar,
      TemplateInProgressOnboardingPaymentBinding progressOnboardingView,
      RecyclerView recyclerView, RelativeLayout registerSaleButton,
      RadioButton settleCreditByPayingCustom, RadioButton settleCreditByPayingTotal,
      RadioGroup settleCreditView, LinearLayout successIcon, ImageView tickIcon,
      TextView totalRemainingCredit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activateCreditGrp = activateCreditGrp;
    this.activateCreditToPay = activateCreditToPay;
    this.balanceAmount = balanceAmount;
    this.balanceAmountLabel = balanceAmountLabel;
    this.cartTotalAmount = cartTotalAmount;
    this.changeAllToCeilingPriceCta = changeAllToCeilingPriceCta;
    this.container = container;
    this.creditLimitCantBeAvailedLabel = creditLimitCantBeAvailedLabel;
    this.cross = cross;
    this.customAmount = customAmount;
    this.disable = disable;
    this.divider = divider;
    this.errorGroup = errorGroup;
    this.errorText = errorText;
    this.errorView = errorView;
    this.failure = failure;
    this.failureIcon = failureIcon;
    this.goToBagLabel = goToBagLabel;
    this.itemsAboveCeilingPriceLabel = itemsAboveCeilingPriceLabel;
    this.itemsCount = itemsCount;
    this.paidInsuranceInCartLabel = paidInsuranceInCartLabel;
    this.payByCreditGrp = payByCreditGrp;
    this.payByCreditNAYText = payByCreditNAYText;
    this.payByCreditText = payByCreditText;
    this.payByCreditView = payByCreditView;
    this.payableAmount = payableAmount;
    this.payableAmountLabel = payableAmountLabel;
    this.progressBar = progressBar;
    this.progressOnboardingView = progressOnboardingView;
    this.recyclerView = recyclerView;
    this.registerSaleButton = registerSaleButton;
    this.settleCreditByPayingCustom = settleCreditByPayingCustom;
    this.settleCreditByPayingTotal = settleCreditByPayingTotal;
    this.settleCreditView = settleCreditView;
    this.successIcon = successIcon;
    this.tickIcon = tickIcon;
    this.totalRemainingCredit = totalRemainingCredit;
  }

  public abstract void setPresenter(FarmerPaymentPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public FarmerPaymentPresenter getPresenter() {
        return mPresenter;
    }

  /**
   * Casts what ViewDataBinding.bind returns for the payment layout id. A binding of any other
   * class makes the cast throw ClassCastException.
   */
  public static FragmentFarmerPaymentBinding bindView(View view,
      Object component) {
    return (FragmentFarmerPaymentBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_farmer_payment);
  }

  public static FragmentFarmerPaymentBinding bind(View view) {
    // The returned default component is unused; bindView receives a null component.
    DataBindingUtil.getDefaultComponent();
    return bindView(view, null);
  }

  /**
   * Delegates with a null component. With attachToRoot true the inflated tree is added to root;
   * with false, root only supplies layout parameters.
   */
  public static FragmentFarmerPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Marked deprecated; the three-argument inflate ends here.
   */
  @Deprecated
  public static FragmentFarmerPaymentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentFarmerPaymentBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_farmer_payment, root, attachToRoot, component);
  }

  /**
   * Trace: inflate(inflater) calls inflate(inflater, null), which calls inflateInternal(inflater,
   * fragment_farmer_payment, null, false, null), so the returned root is left unattached.
   */
  public static FragmentFarmerPaymentBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Marked deprecated; parent is fixed to null and attachToRoot to false.
   */
  @Deprecated
  public static FragmentFarmerPaymentBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentFarmerPaymentBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_farmer_payment, null, false, component);
  }
}
