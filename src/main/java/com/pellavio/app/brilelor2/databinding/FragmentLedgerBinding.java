/*
 * Declares the ledger screen's twenty-five view handles, its two bindable variables and the static
 * factories for the fragment_ledger layout. Unlike the other screens in this package, it carries
 * data: mCreditInfo and mViewData are @Bindable fields assigned through abstract setters. The
 * concrete subclass therefore decides how a new CreditInfo or InvoiceStateHolder reaches the
 * views. The factories follow the same pattern as elsewhere: overloads without a component
 * delegate with null, and the deprecated ones call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and cast the result.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;
import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.ledger.model.CreditInfo;

import credit.InvoiceStateHolder;

public abstract class FragmentLedgerBinding extends ViewDataBinding {

    /**
     * LottieAnimationView comes from the Lottie library and plays Lottie animation files.
     */
    public final LottieAnimationView animationView;

    public final AppBarLayout appBarrLayout;

    public final CollapsingToolbarLayout collapsingLayout;

    /**
     * ComposeView hosts Jetpack Compose content inside this view-based layout.
     */
    public final ComposeView composeView;

    public final CoordinatorLayout coordinatorLayout;

    public final TextView creditLimitWarning;

    public final View divider;

    public final View divider2;

    public final TextView feedFailure;

    public final TextView minimumAmount;

    /**
     * A ConstraintLayout Group applies visibility to every view it references at once, so one call
     * can show or hide that whole set.
     */
    public final Group minimumAmountGroup;

    public final TextView minimumAmountSubtitle;

    public final TextView minimumAmountTitle;

    public final TextView orderBlockedWarning;

    public final TextView outstandingAmount;

    public final TextView outstandingLabel;

    public final TextView overdueAmount;

    public final TextView overdueLimitWarning;

    public final FrameLayout payByContainer;

    public final TextView payByLabel;

    public final LinearLayout payNow;

    public final ConstraintLayout payNowContainer;

    public final ProgressBar progressBar;

    public final TabLayout tabLayout;

    /**
     * ViewPager2 pages the ledger content, and tabLayout is the separate tab strip declared
     * alongside it.
     */
    public final ViewPager2 viewPager;

    @Bindable
    protected CreditInfo mCreditInfo;

    /**
     * Holds the state object from the credit package, with the same nullability and access as
     * mCreditInfo.
     */
    @Bindable
    protected InvoiceStateHolder mViewData;

    /**
     * _localFieldCount is the number of observables the subclass tracks. The twenty-five views
     * must arrive in this exact order, because many neighbouring parameters are TextViews and a
     * swap would still compile.
     */
    protected FragmentLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LottieAnimationView animationView
            , AppBarLayout appBarrLayout
            , CollapsingToolbarLayout collapsingLayout
            , ComposeView composeView
            , CoordinatorLayout coordinatorLayout
            , TextView creditLimitWarning
            , View divider
            , View divider2
            , TextView feedFailure
            , TextView minimumAmount
            , Group minimumAmountGroup
            , TextView minimumAmountSubtitle
            , TextView minimumAmountTitle
            , TextView orderBlockedWarning
            , TextView outstandingAmount
            , TextView outstandingLabel
            , TextView overdueAmount
            , TextView overdueLimitWarning
            , FrameLayout payByContainer
            , TextView payByLabel
            , LinearLayout payNow
            , ConstraintLayout payNowContainer
            , ProgressBar progressBar
            , TabLayout tabLayout
            , ViewPager2 viewPager
    ) {
        // The base constructor must run before the final view fields can be assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.animationView = animationView;
        this.appBarrLayout = appBarrLayout;
        this.collapsingLayout = collapsingLayout;
        this.composeView = composeView;
        this.coordinatorLayout = coordinatorLayout;
        this.creditLimitWarning = creditLimitWarning;
        this.divider = divider;
        this.divider2 = divider2;
        this.feedFailure = feedFailure;
        this.minimumAmount = minimumAmount;
        this.minimumAmountGroup = minimumAmountGroup;
        this.minimumAmountSubtitle = minimumAmountSubtitle;
        this.minimumAmountTitle = minimumAmountTitle;
        this.orderBlockedWarning = orderBlockedWarning;
        this.outstandingAmount = outstandingAmount;
        this.outstandingLabel = outstandingLabel;
        this.overdueAmount = overdueAmount;
        this.overdueLimitWarning = overdueLimitWarning;
        this.payByContainer = payByContainer;
        this.payByLabel = payByLabel;
        this.payNow = payNow;
        this.payNowContainer = payNowContainer;
        this.progressBar = progressBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    /**
     * Accepts null. How a null or changed value affects the views is decided by the subclass
     * implementation.
     */
    public abstract void setCreditInfo(@Nullable CreditInfo creditInfo);
    /**
     * Same contract as setCreditInfo, but for the InvoiceStateHolder variable.
     */
    public abstract void setViewData(@Nullable InvoiceStateHolder viewData);

    @NonNull
    public static FragmentLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters. The cast relies on
        // fragment_ledger mapping to this binding type.
        return (FragmentLedgerBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_ledger, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentLedgerBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, for callers that attach the view themselves.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static FragmentLedgerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and false, giving an unattached view without container
        // layout parameters.
        return (FragmentLedgerBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_ledger, null, false, component);
    }

    public static FragmentLedgerBinding bind(@NonNull View view) {
        // Wraps a view already inflated from fragment_ledger instead of creating a new hierarchy.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentLedgerBinding bind(@NonNull View view, @Nullable Object component) {
        // Passing the layout id lets the framework build the matching binding over the existing
        // view tree.
        return (FragmentLedgerBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_ledger);
    }
}
