/*
 * Gives typed access to the views of the fragment_sale_order_detail layout and to a
 * FarmerTransactionDetailPresenter variable. It can inflate that layout or bind a tree that is
 * already inflated. Each factory funnels into ViewDataBinding.bind or
 * ViewDataBinding.inflateInternal, keyed by the layout id. The library creates the concrete
 * subclass, which fills the final view fields through the protected constructor and implements
 * setPresenter. The view set mixes classic widgets, two RecyclerViews and a ComposeView, so one
 * binding serves both View and Compose content on the screen.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionDetailPresenter;

/**
 * Abstract, so instances come only from the static factories, which cast the library's result for
 * fragment_sale_order_detail to this type.
 */
public abstract class FragmentSaleOrderDetailBinding extends ViewDataBinding {

    /**
     * Each public final field holds the view with the matching id in the layout and is set exactly
     * once, in the constructor.
     */
    public final TextView advancePaymentLabel;
    public final TextView advancedPaymentSettled;
    public final TextView couponDiscount;
    public final TextView couponDiscountLabel;
    public final RelativeLayout creditDetails;
    public final TextView creditNote;
    public final TextView date;
    /**
     * divider through divider4 are five separate views, each a separate field, so hiding one
     * leaves the others as they are.
     */
    public final View divider;
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final View divider4;
    /**
     * failure, goToCart and print are Buttons rather than TextViews, so the caller attaches click
     * handling to them directly.
     */
    public final Button failure;
    public final Button goToCart;
    public final ImageView image;
    public final TextView initials;
    public final TextView interestSettled;
    public final TextView interestSettledLabel;
    public final TextView name;
    /**
     * A ComposeView inside the View layout; its content appears only after the caller gives it a
     * composable, since the binding sets no content.
     */
    public final ComposeView orderDetails;
    public final TextView paidToLabel;
    public final TextView paidToName;
    public final TextView paymentModeLabel;
    public final TextView paymentModeNotAvailable;
    /**
     * Kept apart from recyclerView below: the two lists need their own adapters, and setting one
     * never fills the other.
     */
    public final RecyclerView paymentModesRecyclerView;
    public final TextView paymentStatus;
    public final TextView penaltySettled;
    public final TextView penaltySettledLabel;
    public final TextView phoneNumber;
    public final TextView principalSettled;
    public final TextView principalSettledLabel;
    public final Button print;
    public final TextView processingFeeSettled;
    public final TextView processingFeeSettledLabel;
    public final TextView productDetailsLabel;
    /**
     * Both a ProgressBar and the scrollContent container are exposed, so the caller can switch
     * between a loading state and the content by changing their visibility.
     */
    public final ProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final NestedScrollView scrollContent;
    public final TextView totalAmount;
    public final TextView totalAmountLabel;
    public final TextView totalItems;
    public final TextView totalItemsLabel;
    public final TextView totalPaidAmount;
    public final TextView totalPaidAmountLabel;
    public final TextView viewDetailsLabel;
    /**
     * Protected so the concrete subclass can assign it; getPresenter reads this same field.
     */
    protected FarmerTransactionDetailPresenter mPresenter;

    protected FragmentSaleOrderDetailBinding(Object _bindingComponent, View _root,
                                             int _localFieldCount, TextView advancePaymentLabel,
                                             TextView advancedPaymentSettled,
                                             TextView couponDiscount, TextView couponDiscountLabel,
                                             RelativeLayout creditDetails, TextView creditNote,
                                             TextView date, View divider, View divider1,
                                             View divider2, View divider3, View divider4,
                                             Button failure, Button goToCart, ImageView image,
                                             TextView initials, TextView interestSettled,
                                             TextView interestSettledLabel, TextView name,
                                             ComposeView orderDetails, TextView paidToLabel,
                                             TextView paidToName, TextView paymentModeLabel,
                                             TextView paymentModeNotAvailable,
                                             RecyclerView paymentModesRecyclerView,
                                             TextView paymentStatus, TextView penaltySettled,
                                             TextView penaltySettledLabel, TextView phoneNumber,
                                             TextView principalSettled,
                                             TextView principalSettledLabel, Button print,
                                             TextView processingFeeSettled,
                                             TextView processingFeeSettledLabel,
                                             TextView productDetailsLabel, ProgressBar progressBar,
                                             RecyclerView recyclerView,
                                             NestedScrollView scrollContent, TextView totalAmount,
                                             TextView totalAmountLabel, TextView totalItems,
                                             TextView totalItemsLabel, TextView totalPaidAmount,
                                             TextView totalPaidAmountLabel,
                                             TextView viewDetailsLabel) {
        // The base constructor gets the component, root and _localFieldCount, which sizes the base
        // class's table of observed local fields; the view assignments follow in the same order as
        // the parameters.
        super(_bindingComponent, _root, _localFieldCount);
        this.advancePaymentLabel = advancePaymentLabel;
        this.advancedPaymentSettled = advancedPaymentSettled;
        this.couponDiscount = couponDiscount;
        this.couponDiscountLabel = couponDiscountLabel;
        this.creditDetails = creditDetails;
        this.creditNote = creditNote;
        this.date = date;
        this.divider = divider;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.divider4 = divider4;
        this.failure = failure;
        this.goToCart = goToCart;
        this.image = image;
        this.initials = initials;
        this.interestSettled = interestSettled;
        this.interestSettledLabel = interestSettledLabel;
        this.name = name;
        this.orderDetails = orderDetails;
        this.paidToLabel = paidToLabel;
        this.paidToName = paidToName;
        this.paymentModeLabel = paymentModeLabel;
        this.paymentModeNotAvailable = paymentModeNotAvailable;
        this.paymentModesRecyclerView = paymentModesRecyclerView;
        this.paymentStatus = paymentStatus;
        this.penaltySettled = penaltySettled;
        this.penaltySettledLabel = penaltySettledLabel;
        this.phoneNumber = phoneNumber;
        this.principalSettled = principalSettled;
        this.principalSettledLabel = principalSettledLabel;
        this.print = print;
        this.processingFeeSettled = processingFeeSettled;
        this.processingFeeSettledLabel = processingFeeSettledLabel;
        this.productDetailsLabel = productDetailsLabel;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.scrollContent = scrollContent;
        this.totalAmount = totalAmount;
        this.totalAmountLabel = totalAmountLabel;
        this.totalItems = totalItems;
        this.totalItemsLabel = totalItemsLabel;
        this.totalPaidAmount = totalPaidAmount;
        this.totalPaidAmountLabel = totalPaidAmountLabel;
        this.viewDetailsLabel = viewDetailsLabel;
    }

    /**
     * Binds an existing tree to fragment_sale_order_detail; the library builds the concrete class
     * for that layout id, and the cast assumes it extends this class.
     */
    public static FragmentSaleOrderDetailBinding bindView(View root,
                                                          Object _bindingComponent) {
        return (FragmentSaleOrderDetailBinding) ViewDataBinding.bind(_bindingComponent, root,
          LayoutResources.fragment_sale_order_detail);
    }

    public static FragmentSaleOrderDetailBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Hands off to bindView with a null component, so this path never supplies a custom
        // DataBindingComponent.
        return FragmentSaleOrderDetailBinding.bindView(view, null);
    }

    /**
     * Inflates the layout against root, as LayoutInflater.inflate does: root supplies layout
     * params, and attachToRoot decides whether the new tree is also added to root.
     */
    public static FragmentSaleOrderDetailBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root,
                                                         boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Picks the four-argument overload because of the trailing null, so the work ends in
        // inflateInternal.
        return FragmentSaleOrderDetailBinding.inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Passes the caller's component through to the library unchanged, together with the layout id,
     * parent and attach flag.
     */
    @Deprecated
    public static FragmentSaleOrderDetailBinding inflate(LayoutInflater inflater,
                                                         ViewGroup root,
                                                         boolean attachToRoot,
                                                         Object component) {
        return (FragmentSaleOrderDetailBinding) ViewDataBinding.inflateInternal(inflater,
          LayoutResources.fragment_sale_order_detail, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with a null parent and false, so the inflated root stays
     * detached and its layout_ attributes get no parent to be resolved against.
     */
    @Deprecated
    public static FragmentSaleOrderDetailBinding inflate(LayoutInflater inflater,
                                                         Object component) {
        return (FragmentSaleOrderDetailBinding) ViewDataBinding.inflateInternal(inflater,
          LayoutResources.fragment_sale_order_detail, null, false, component);
    }

    /**
     * Detached inflate with no component; useful where no parent exists yet, and the caller must
     * add the returned root view itself.
     */
    public static FragmentSaleOrderDetailBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return FragmentSaleOrderDetailBinding.inflate(inflater, null);
    }

    /**
     * Implemented by the concrete subclass; it is the only public way to supply the presenter the
     * layout's expressions use.
     */
    public abstract void setPresenter(FarmerTransactionDetailPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public FarmerTransactionDetailPresenter getPresenter() {
        return mPresenter;
    }
}
