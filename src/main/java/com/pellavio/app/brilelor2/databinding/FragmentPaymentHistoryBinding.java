/*
 * Declares the typed view handles for the fragment_payment_history layout and the static methods
 * that create them. Every inflate overload ends in ViewDataBinding.inflateInternal with this
 * layout's id. bind ends in ViewDataBinding.bind, which returns the binding already on a view or
 * builds a new one. A concrete subclass resolves the three views and fills the final fields
 * through the protected constructor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

/**
 * Base class for data binding layout {@code fragment_payment_history}.
 */
public abstract class FragmentPaymentHistoryBinding extends ViewDataBinding {

    @NonNull
    public final TextView noDataMsg;
    @NonNull
    public final RecyclerView paymentHistoryRecyclerView;
    @NonNull
    public final ProgressBar progressBar;

    /**
     * Each field is assigned once here from views the subclass has already resolved, and
     * _localFieldCount tells the base class how many observed fields to track.
     */
    protected FragmentPaymentHistoryBinding(final Object _bindingComponent, final View _root,
        final int _localFieldCount,final TextView noDataMsg,final RecyclerView paymentHistoryRecyclerView,
        final ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDataMsg = noDataMsg;
        this.paymentHistoryRecyclerView = paymentHistoryRecyclerView;
        this.progressBar = progressBar;
    }

    @NonNull
    public static FragmentPaymentHistoryBinding inflate(@NonNull final LayoutInflater inflater) {
        // The return value of the default-component lookup is discarded, and the call then
        // delegates with a null component.
        DataBindingUtil.getDefaultComponent();
        // Resolves to the (inflater, component) overload, so the view is inflated with no parent
        // and is not attached.
        return inflate(inflater, null);
    }

    @NonNull
    public static FragmentPaymentHistoryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentHistoryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final ViewGroup root, final boolean attachToRoot,
            @Nullable final Object component) {
        // When root is given, it supplies layout params for the inflated view, and attachToRoot
        // set to true also adds the view to it.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_payment_history, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentPaymentHistoryBinding inflate(@NonNull final LayoutInflater inflater,
            @Nullable final Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_payment_history, null, false, component);
    }

    /**
     * The view must come from fragment_payment_history, because bindView casts whatever binding is
     * found for that layout id to this type.
     */
    public static FragmentPaymentHistoryBinding bind(@NonNull final View view) {
        DataBindingUtil.getDefaultComponent();
        return bindView(view, null);
    }

    public static FragmentPaymentHistoryBinding bindView(@NonNull final View view,
            @Nullable Object component) {
        return (FragmentPaymentHistoryBinding)ViewDataBinding.bind(component, view, LayoutResources.fragment_payment_history);
    }
}
