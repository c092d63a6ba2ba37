/*
 * Exposes the order history details views, which are an empty-state text, a RecyclerView, a
 * ProgressBar and a SwipeRefreshLayout. It also provides the static bind and inflate methods for
 * fragment_order_history_details. The overloads without a component pass null, each path ends in
 * the base bind or inflateInternal with the layout id, and the result is cast to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentOrderHistoryDetailsBinding extends ViewDataBinding {

    public final TextView noRecords;
    public final RecyclerView orderHistoryView;
    public final ProgressBar progressBar;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Parameters are in name order; all four types differ, so an argument in the wrong place fails
     * to compile.
     */
    protected FragmentOrderHistoryDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView noRecords, RecyclerView orderHistoryView, ProgressBar progressBar, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noRecords = noRecords;
        this.orderHistoryView = orderHistoryView;
        this.progressBar = progressBar;
        this.refreshLayout = refreshLayout;
    }

    public static FragmentOrderHistoryDetailsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentOrderHistoryDetailsBinding bind(View view, Object component) {
        // The layout id chooses the binding class; the cast throws ClassCastException if the
        // view's binding is of another type.
        return (FragmentOrderHistoryDetailsBinding) bind(component, view, LayoutResources.fragment_order_history_details);
    }

    public static FragmentOrderHistoryDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentOrderHistoryDetailsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is false, root only lends layout parameters and the caller adds the
        // view itself.
        return (FragmentOrderHistoryDetailsBinding) inflateInternal(inflater, LayoutResources.fragment_order_history_details, root, attachToRoot, component);
    }

    public static FragmentOrderHistoryDetailsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentOrderHistoryDetailsBinding inflate(LayoutInflater inflater, Object component) {
        return (FragmentOrderHistoryDetailsBinding) inflateInternal(inflater, LayoutResources.fragment_order_history_details, null, false, component);
    }
}
