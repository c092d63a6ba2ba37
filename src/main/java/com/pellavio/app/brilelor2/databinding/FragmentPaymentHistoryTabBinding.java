/*
 * Exposes the views of fragment_payment_history_tab as public final fields, including the nested
 * binding of the included outstanding-amount template. Static inflate and bind methods all route
 * to ViewDataBinding with this layout's id. A concrete subclass resolves the views and passes them
 * to the protected constructor in the order of its parameters.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Base class for data binding layout {@code fragment_payment_history_tab}.
 */
public abstract class FragmentPaymentHistoryTabBinding extends ViewDataBinding {

    /**
     * This holds a nested binding rather than a view, and the included template's own views are
     * reached through it.
     */
    @NonNull
    public final com.pellavio.app.brilelor2.databinding.TemplateOutstandingAmountBinding outstandingLayout;
    @NonNull
    public final TabLayout paymentHistoryTabs;
    @NonNull
    public final ViewPager2 paymentHistoryViewPager;
    /**
     * In the concrete subclass this is slot 0, the layout's root.
     */
    @NonNull
    public final SwipeRefreshLayout swipeToRefresh;
    @NonNull
    public final View tabBottomLine;

    /**
     * Each argument is stored once, and _localFieldCount tells the base class how many observed
     * fields to track; the concrete subclass passes 1, for the include.
     */
    protected FragmentPaymentHistoryTabBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount,final TemplateOutstandingAmountBinding outstandingLayout,
        final TabLayout paymentHistoryTabs,final ViewPager2 paymentHistoryViewPager,
        final SwipeRefreshLayout swipeToRefresh,final View tabBottomLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.outstandingLayout = outstandingLayout;
        this.paymentHistoryTabs = paymentHistoryTabs;
        this.paymentHistoryViewPager = paymentHistoryViewPager;
        this.swipeToRefresh = swipeToRefresh;
        this.tabBottomLine = tabBottomLine;
    }

    @NonNull
    public static FragmentPaymentHistoryTabBinding inflate(@NonNull final LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null parent, so the view is not attached and gets no layout params from
        // a parent.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentPaymentHistoryTabBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentHistoryTabBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // When root is given, it supplies layout params for the inflated view, and attachToRoot
        // set to true also adds the view to it.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_payment_history_tab, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentHistoryTabBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_payment_history_tab, null, false, component);
    }

    /**
     * The view must come from fragment_payment_history_tab, because bindView casts the binding
     * found for that layout id to this type.
     */
    public static FragmentPaymentHistoryTabBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bindView(view, null);
    }

    public static FragmentPaymentHistoryTabBinding bindView(@NonNull final View view,
            @Nullable Object component) {
        return (FragmentPaymentHistoryTabBinding)ViewDataBinding.bind(component, view, LayoutResources.fragment_payment_history_tab);
    }
}
