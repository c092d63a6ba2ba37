/*
 * Gives typed access to the views of the fragment_sale_cart layout and to its SaleCartPresenter
 * variable, and builds that access either by inflating the layout or by binding a view tree that
 * is already inflated. Every static factory ends in ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal, which let the data binding library create the concrete subclass
 * for the layout id. The cast then narrows the result to this type. The concrete subclass supplies
 * the views through the protected constructor and implements setPresenter, while getPresenter
 * reads the shared mPresenter field.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.SaleCartPresenter;

/**
 * Abstract, so callers get instances only from the static factories below, which return whatever
 * subclass the library creates for fragment_sale_cart.
 */
public abstract class FragmentSaleCartBinding extends ViewDataBinding {

    /**
     * Each public final view field is assigned once in the constructor, so a reference taken from
     * the binding stays valid for as long as the binding lives; field names follow the view ids in
     * the layout.
     */
    public final TextView allPriceChangedLabel;
    /**
     * A ConstraintLayout Group, so setting its visibility shows or hides every view it references
     * in one call instead of toggling each one.
     */
    public final Group appliedCouponGroup;
    public final View appliedCouponView;
    public final TextView applyCouponTxt;
    public final TextView cartEmpty;
    public final TextView cartTotalAmount;
    public final RelativeLayout ceilingPriceDetails;
    public final TextView changeAllToCeilingPriceCta;
    public final TextView couponDiscount;
    public final TextView couponDiscountLabel;
    public final TextView couponSaving;
    public final TextView couponValue;
    public final TextView creditLimitCanBeAvailedLabel;
    public final TextView creditLimitCantBeAvailedLabel;
    public final TextView creditNote;
    public final TextView discountAmount;
    public final View divider;
    public final TextView farmerLocation;
    public final TextView farmerName;
    public final TextView goToBagLabel;
    public final RelativeLayout goToCart;
    public final TextView itemTotal;
    public final TextView itemTotalLabel;
    public final TextView itemsAboveCeilingPriceLabel;
    public final TextView itemsCount;
    public final TextView paidInsuranceInCartLabel;
    public final TextView payableAmount;
    public final TextView payableAmountLabel;
    public final TextView policyCharge;
    public final TextView policyChargeLabel;
    /**
     * The cart item list; it needs an adapter and layout manager from the caller before it shows
     * rows.
     */
    public final RecyclerView recyclerView;
    public final AppCompatTextView remove;
    public final NestedScrollView scrollView;
    public final ImageView success;
    public final TextView verificationLabel;
    public final ConstraintLayout verifiedFarmer;
    /**
     * Protected so the concrete subclass can assign it; nothing here sets it, so it reads as null
     * until the subclass does.
     */
    protected SaleCartPresenter mPresenter;

    protected FragmentSaleCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      TextView allPriceChangedLabel, Group appliedCouponGroup,
                                      View appliedCouponView, TextView applyCouponTxt,
                                      TextView cartEmpty, TextView cartTotalAmount,
                                      RelativeLayout ceilingPriceDetails,
                                      TextView changeAllToCeilingPriceCta, TextView couponDiscount,
                                      TextView couponDiscountLabel, TextView couponSaving,
                                      TextView couponValue, TextView creditLimitCanBeAvailedLabel,
                                      TextView creditLimitCantBeAvailedLabel, TextView creditNote,
                                      TextView discountAmount, View divider, TextView farmerLocation,
                                      TextView farmerName, TextView goToBagLabel,
                                      RelativeLayout goToCart, TextView itemTotal,
                                      TextView itemTotalLabel,
                                      TextView itemsAboveCeilingPriceLabel, TextView itemsCount,
                                      TextView paidInsuranceInCartLabel, TextView payableAmount,
                                      TextView payableAmountLabel, TextView policyCharge,
                                      TextView policyChargeLabel, RecyclerView recyclerView,
                                      AppCompatTextView remove, NestedScrollView scrollView,
                                      ImageView success, TextView verificationLabel,
                                      ConstraintLayout verifiedFarmer) {
        // The base constructor takes the component and root view, and uses _localFieldCount to
        // size its table of observed local fields, which is why the count must come before the
        // view arguments.
        super(_bindingComponent, _root, _localFieldCount);
        this.allPriceChangedLabel = allPriceChangedLabel;
        this.appliedCouponGroup = appliedCouponGroup;
        this.appliedCouponView = appliedCouponView;
        this.applyCouponTxt = applyCouponTxt;
        this.cartEmpty = cartEmpty;
        this.cartTotalAmount = cartTotalAmount;
        this.ceilingPriceDetails = ceilingPriceDetails;
        this.changeAllToCeilingPriceCta = changeAllToCeilingPriceCta;
        this.couponDiscount = couponDiscount;
        this.couponDiscountLabel = couponDiscountLabel;
        this.couponSaving = couponSaving;
        this.couponValue = couponValue;
        this.creditLimitCanBeAvailedLabel = creditLimitCanBeAvailedLabel;
        this.creditLimitCantBeAvailedLabel = creditLimitCantBeAvailedLabel;
        this.creditNote = creditNote;
        this.discountAmount = discountAmount;
        this.divider = divider;
        this.farmerLocation = farmerLocation;
        this.farmerName = farmerName;
        this.goToBagLabel = goToBagLabel;
        this.goToCart = goToCart;
        this.itemTotal = itemTotal;
        this.itemTotalLabel = itemTotalLabel;
        this.itemsAboveCeilingPriceLabel = itemsAboveCeilingPriceLabel;
        this.itemsCount = itemsCount;
        this.paidInsuranceInCartLabel = paidInsuranceInCartLabel;
        this.payableAmount = payableAmount;
        this.payableAmountLabel = payableAmountLabel;
        this.policyCharge = policyCharge;
        this.policyChargeLabel = policyChargeLabel;
        this.recyclerView = recyclerView;
        this.remove = remove;
        this.scrollView = scrollView;
        this.success = success;
        this.verificationLabel = verificationLabel;
        this.verifiedFarmer = verifiedFarmer;
    }

    /**
     * Binds an already inflated tree rooted at root to fragment_sale_cart; the library picks the
     * concrete class from the layout id, and the cast relies on that class extending this one.
     */
    public static FragmentSaleCartBinding bindView(View root,
                                                   Object _bindingComponent) {
        return (FragmentSaleCartBinding) ViewDataBinding.bind(_bindingComponent, root,
          LayoutResources.fragment_sale_cart);
    }

    public static FragmentSaleCartBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Hands off to bindView with a null component, so no custom DataBindingComponent is
        // involved in this bind.
        return FragmentSaleCartBinding.bindView(view, null);
    }

    /**
     * Inflates fragment_sale_cart against root, as LayoutInflater.inflate does: root supplies
     * layout params for the new tree, and when attachToRoot is true the tree is also added to
     * root.
     */
    public static FragmentSaleCartBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return FragmentSaleCartBinding.inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Returns mPresenter as stored; this is null until the subclass assigns the field.
     */
    public SaleCartPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Implemented by the concrete subclass; this is the only way a presenter reaches the binding
     * from outside.
     */
    public abstract void setPresenter(SaleCartPresenter presenter);

    /**
     * Lets the caller pass its own component object; inflateInternal gives the layout id, parent
     * and attach flag to the library, which inflates and binds in one step.
     */
    @Deprecated
    public static FragmentSaleCartBinding inflate(LayoutInflater inflater,
                                                  ViewGroup root,
                                                  boolean attachToRoot,
                                                  Object component) {
        return (FragmentSaleCartBinding) ViewDataBinding.inflateInternal(inflater,
          LayoutResources.fragment_sale_cart, root, attachToRoot, component);
    }

    /**
     * Works like the four-argument form with a null parent and attachToRoot false, so the root
     * view is left unattached and its layout_ attributes are not resolved against any parent.
     */
    @Deprecated
    public static FragmentSaleCartBinding inflate(LayoutInflater inflater,
                                                  Object component) {
        return (FragmentSaleCartBinding) ViewDataBinding.inflateInternal(inflater,
          LayoutResources.fragment_sale_cart, null, false, component);
    }

    /**
     * For a detached inflate, for example before the parent is known; it goes through the
     * two-argument overload with a null component.
     */
    public static FragmentSaleCartBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return FragmentSaleCartBinding.inflate(inflater, null);
    }
}
