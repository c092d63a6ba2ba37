/*
 * Declares the binding for the summary list layout, which exposes one RecyclerView and has no
 * bound variables. The static methods either bind an existing view or inflate view_summary_list
 * and return its binding through ViewDataBinding.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class ViewSummaryListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView accountingInfoRecyclerView;

    protected ViewSummaryListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RecyclerView accountingInfoRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountingInfoRecyclerView = accountingInfoRecyclerView;
    }

    @NonNull
    public static ViewSummaryListBinding bindLayout(@NonNull View view, Object _bindingComponent) {
        // The cast assumes the view was inflated from view_summary_list.
        return (ViewSummaryListBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutResources.view_summary_list);
    }

    @NonNull
    public static ViewSummaryListBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds with a null binding component.
        return bindLayout(view, null);
    }

    @NonNull
    public static ViewSummaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument form with a null component.
        return inflate(inflater, root, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static ViewSummaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object _bindingComponent) {
        // Inflates under root, attaching only when attachToParent is true.
        return (ViewSummaryListBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.view_summary_list, root, attachToParent, _bindingComponent);
    }

    @NonNull
    public static ViewSummaryListBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static ViewSummaryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching.
        return (ViewSummaryListBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.view_summary_list, null, false, _bindingComponent);
    }
}
