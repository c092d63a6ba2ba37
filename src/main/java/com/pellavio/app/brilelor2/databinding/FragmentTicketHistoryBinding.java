/*
 * Holds typed references to the ticket-history layout's views: an add-ticket floating button, a
 * no-data message, a progress bar and the ticket RecyclerView. Static factories either inflate the
 * layout or bind a root view that was already inflated from it. Each one passes
 * LayoutResources.fragment_ticket_history to ViewDataBinding and casts the result to this type,
 * with a null component in the overloads that take none.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentTicketHistoryBinding extends ViewDataBinding {

    /**
     * The four view fields are final and assigned once from the subclass's constructor arguments.
     */
    public final FloatingActionButton addTicket;
    public final TextView noDataMsg;
    public final ProgressBar progressBar;
    public final RecyclerView ticketHistoryList;

    /**
     * _localFieldCount is forwarded as the number of observable slots. The views are located
     * before this constructor runs.
     */
    protected FragmentTicketHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton addTicket, TextView noDataMsg, ProgressBar progressBar, RecyclerView ticketHistoryList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addTicket = addTicket;
        this.noDataMsg = noDataMsg;
        this.progressBar = progressBar;
        this.ticketHistoryList = ticketHistoryList;
    }

    /**
     * The layout id is fixed, so the view must be the root of the ticket-history layout.
     */
    public static FragmentTicketHistoryBinding bindView(@NonNull View view, @Nullable Object component) {
        return (FragmentTicketHistoryBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_ticket_history);
    }

    @NonNull
    public static FragmentTicketHistoryBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindView(view, null);
    }

    @NonNull
    public static FragmentTicketHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentTicketHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Factories return the binding cast to this abstract type, so callers reach the views
        // through its fields.
        return (FragmentTicketHistoryBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_ticket_history, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTicketHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentTicketHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTicketHistoryBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_ticket_history, null, false, component);
    }
}
