/*
 * Gives typed access to the requested-order-history layout: a SwipeRefreshLayout, a RecyclerView,
 * a ProgressBar and a TextView. The static inflate and bind overloads all resolve to
 * LayoutResources.fragment_requested_order_history and return the concrete binding cast to this
 * type. The protected constructor lets the subclass pass its mapped views in.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentRequestedOrderHistoryBinding extends ViewDataBinding{

    public final android.widget.TextView noRecords;
    public final androidx.recyclerview.widget.RecyclerView orderHistoryView;
    public final android.widget.ProgressBar progressBar;
    public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout;
    /**
     * The argument order is noRecords, orderHistoryView, progressBar, refreshLayout; the subclass
     * must pass the views in this order, whatever their slot numbers.
     */
    protected FragmentRequestedOrderHistoryBinding(Object _bindingComponent, android.view.View root, int localFieldCount
        , android.widget.TextView noRecords,androidx.recyclerview.widget.RecyclerView orderHistoryView,android.widget.ProgressBar progressBar,androidx.swiperefreshlayout.widget.SwipeRefreshLayout refreshLayout
    ) {
        super(_bindingComponent, root, localFieldCount);
            this.noRecords = noRecords;
            this.orderHistoryView = orderHistoryView;
            this.progressBar = progressBar;
            this.refreshLayout = refreshLayout;
    }
    public static FragmentRequestedOrderHistoryBinding inflate(LayoutInflater inflater) {
        // Only the default-component lookup runs here; the two-argument overload then receives a
        // null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentRequestedOrderHistoryBinding inflate(LayoutInflater inflater, Object component) {
        // root is null and attachToRoot false, so the inflated tree has no parent until the caller
        // adds it.
        return (FragmentRequestedOrderHistoryBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_requested_order_history, null, false, component);
    }

    @Deprecated
    public static FragmentRequestedOrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root lends its layout params to the inflated tree, and adopts it as a child only if
        // attachToRoot is true.
        return (FragmentRequestedOrderHistoryBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_requested_order_history, root, attachToRoot, component);
    }


    public static FragmentRequestedOrderHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, null);
    }


    public static FragmentRequestedOrderHistoryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentRequestedOrderHistoryBinding bind(View view, Object component) {
        // Binds an already inflated view of this layout in place; the cast relies on the layout id
        // passed here.
        return (FragmentRequestedOrderHistoryBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_requested_order_history);
    }


}
