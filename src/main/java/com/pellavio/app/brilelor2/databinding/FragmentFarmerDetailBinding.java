/*
 * Holds typed, final references to the views of the farmer detail layout and to the presenter
 * bound to it, so fragment code reaches views through fields instead of lookups. Callers get an
 * instance from the static bind or inflate methods. These pass
 * LayoutResources.fragment_farmer_detail to ViewDataBinding and cast the result to this type. The
 * class is abstract with a protected constructor, so the concrete binding returned there supplies
 * the view references and the setPresenter body. The usual order is to inflate or bind first, then
 * call setPresenter; after that, getPresenter returns that presenter.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerDetailPresenter;

/**
 * Abstract: the concrete class that ViewDataBinding returns for this layout implements
 * setPresenter.
 */
public abstract class FragmentFarmerDetailBinding extends ViewDataBinding {
  public final Button acceptPaymentButton;

  public final AppBarLayout appBarrLayout;

  public final ComposeView autoPayTTView;

  public final ComposeView autoPayView;

  public final LottieAnimationView clockAnimation;

  public final CollapsingToolbarLayout collapsibleToolbar;

  public final LinearLayout creditInfo;

  public final TextView creditLimit;

  public final TextView creditLimitLabel;

  public final ComposeView creditPercentage;

  public final Button depositEmiForFarmer;

  public final Button detailsFailure;

  public final ProgressBar detailsProgressBar;

  public final View divider;

  public final ConstraintLayout farmerDetails;

  public final View horizontalDivider;

  public final ImageView icClock;

  public final ImageView iconPendingCredit;

  public final ImageView iconTotalSales;

  public final ImageView image;

  public final TextView initials;

  public final Button belviRa;

  public final TextView lastReminderDate;

  public final TextView lenderOutstanding;

  public final TextView lenderOutstandingLabel;

  /**
   * This is a binding for an included template rather than a single View, so the views inside that
   * template are reached through its own fields.
   */
  public final TemplateForeclosureBinding loanForeclosure;

  public final TextView name;

  public final CoordinatorLayout parentLayout;

  public final TextView pendingCredit;

  public final TextView pendingCreditLabel;

  public final TextView phoneNumber;

  public final TextView recommendForFinance;

  public final View recommendedView;

  public final Button recordSaleButton;

  public final TextView repaidAmount;

  public final TextView repaidAmountLabel;

  public final TextView sendReminderLabel;

  public final Button settleCreditButton;

  public final FragmentContainerView subFragContainer;

  public final View tabDivider;

  public final TabLayout tabLayout;

  public final TextView totalSales;

  public final TextView totalSalesLabel;

  public final TextView transactionDetailsLabel;

  public final View verticalDivider;

  /**
   * Protected so the subclass's setPresenter can assign it; getPresenter returns it as is.
   */
  protected FarmerDetailPresenter mPresenter;

  /**
   * Stores each view argument in the field of the same name, one to one. Many parameters share a
   * type (TextView, Button, View, ComposeView), so swapping two of them at the call site still
   * compiles but wires the wrong view to a field. Keep the argument order matched to this
   * parameter list.
   */
  protected FragmentFarmerDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button acceptPaymentButton, AppBarLayout appBarrLayout, ComposeView autoPayTTView,
      ComposeView autoPayView, LottieAnimationView clockAnimation,
      CollapsingToolbarLayout collapsibleToolbar, LinearLayout creditInfo, TextView creditLimit,
      TextView creditLimitLabel, ComposeView creditPercentage, Button depositEmiForFarmer,
      Button detailsFailure, ProgressBar detailsProgressBar, View divider,
      ConstraintLayout farmerDetails, View horizontalDivider, ImageView icClock,
      ImageView iconPendingCredit, ImageView iconTotalSales, ImageView image, TextView initials,
      Button belviRa, TextView lastReminderDate, TextView lenderOutstanding,
      TextView lenderOutstandingLabel, TemplateForeclosureBinding loanForeclosure, TextView name,
      CoordinatorLayout parentLayout, TextView pendingCredit, TextView pendingCreditLabel,
      TextView phoneNumber, TextView recommendForFinance, View recommendedView,
      Button recordSaleButton, TextView repaidAmount, TextView repaidAmountLabel,
      TextView sendReminderLabel, Button settleCreditButton, FragmentContainerView subFragContainer,
      View tabDivider, TabLayout tabLayout, TextView totalSales, TextView totalSalesLabel,
      TextView transactionDetailsLabel, View verticalDivider) {
    // The component, root view and local field count go to ViewDataBinding unchanged before any
    // field is set, since Java requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptPaymentButton = acceptPaymentButton;
    this.appBarrLayout = appBarrLayout;
    this.autoPayTTView = autoPayTTView;
    this.autoPayView = autoPayView;
    this.clockAnimation = clockAnimation;
    this.collapsibleToolbar = collapsibleToolbar;
    this.creditInfo = creditInfo;
    this.creditLimit = creditLimit;
    this.creditLimitLabel = creditLimitLabel;
    this.creditPercentage = creditPercentage;
    this.depositEmiForFarmer = depositEmiForFarmer;
    this.detailsFailure = detailsFailure;
    this.detailsProgressBar = detailsProgressBar;
    this.divider = divider;
    this.farmerDetails = farmerDetails;
    this.horizontalDivider = horizontalDivider;
    this.icClock = icClock;
    this.iconPendingCredit = iconPendingCredit;
    this.iconTotalSales = iconTotalSales;
    this.image = image;
    this.initials = initials;
    this.belviRa = belviRa;
    this.lastReminderDate = lastReminderDate;
    this.lenderOutstanding = lenderOutstanding;
    this.lenderOutstandingLabel = lenderOutstandingLabel;
    this.loanForeclosure = loanForeclosure;
    this.name = name;
    this.parentLayout = parentLayout;
    this.pendingCredit = pendingCredit;
    this.pendingCreditLabel = pendingCreditLabel;
    this.phoneNumber = phoneNumber;
    this.recommendForFinance = recommendForFinance;
    this.recommendedView = recommendedView;
    this.recordSaleButton = recordSaleButton;
    this.repaidAmount = repaidAmount;
    this.repaidAmountLabel = repaidAmountLabel;
    this.sendReminderLabel = sendReminderLabel;
    this.settleCreditButton = settleCreditButton;
    this.subFragContainer = subFragContainer;
    this.tabDivider = tabDivider;
    this.tabLayout = tabLayout;
    this.totalSales = totalSales;
    this.totalSalesLabel = totalSalesLabel;
    this.transactionDetailsLabel = transactionDetailsLabel;
    this.verticalDivider = verticalDivider;
  }

  /**
   * Implemented by the concrete subclass; it is the public way to hand this binding a presenter.
   */
  public abstract void setPresenter(FarmerDetailPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public FarmerDetailPresenter getPresenter() {
        return mPresenter;
    }

  /**
   * Binds an already inflated view tree under this layout id. The cast throws ClassCastException
   * if ViewDataBinding returns a binding of another class, and a null result passes through the
   * cast as null.
   */
  public static FragmentFarmerDetailBinding bindView(View view, Object component) {
    return (FragmentFarmerDetailBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_farmer_detail);
  }

  public static FragmentFarmerDetailBinding bind(View view) {
    // The default component returned here is discarded; bindView receives null as the component.
    DataBindingUtil.getDefaultComponent();
    return bindView(view, null);
  }

  /**
   * Trace: inflate(inflater, parent, false) calls the four-argument overload with a null
   * component, which calls inflateInternal(inflater, fragment_farmer_detail, parent, false, null).
   * The parent then only supplies layout parameters and the new tree is not added to it.
   */
  public static FragmentFarmerDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * Marked deprecated; it is the only overload here taking both a parent and a component, and the
   * three-argument inflate ends here.
   */
  @Deprecated
  public static FragmentFarmerDetailBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return (FragmentFarmerDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_farmer_detail, root, attachToRoot, component);
  }

  /**
   * With no parent, this reaches inflateInternal with root null and attachToRoot false, so the
   * caller must attach the returned root view itself.
   */
  public static FragmentFarmerDetailBinding inflate(LayoutInflater inflater) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  /**
   * Marked deprecated; it fixes the parent to null and attachToRoot to false, so the inflated tree
   * gets no layout parameters from a parent.
   */
  @Deprecated
  public static FragmentFarmerDetailBinding inflate(LayoutInflater inflater,
      Object component) {
    return (FragmentFarmerDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_farmer_detail, null, false, component);
  }
}
