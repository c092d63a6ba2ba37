/*
 * Declares the binding for the farmer transactions sub-list layout. It holds that layout's
 * no-records label, list, failure button and progress bar, plus the presenter field behind
 * getPresenter. The static inflate and bind methods hand the layout resource to ViewDataBinding,
 * and the overloads without a component pass null for it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerTransactionsListPresenter;

public abstract class FragmentFarmerTransactionsSubListBinding extends ViewDataBinding {
    public final TextView noRecordsLabel;
    public final RecyclerView recyclerView;
    public final Button transactionsFailure;
    public final ProgressBar transactionsProgressBar;
    protected FarmerTransactionsListPresenter mPresenter;

    /**
     * _localFieldCount is the number of observable slots the subclass uses; the four views arrive
     * already located from the inflated layout.
     */
    protected FragmentFarmerTransactionsSubListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView noRecordsLabel
        , RecyclerView recyclerView
        , Button transactionsFailure
        , ProgressBar transactionsProgressBar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noRecordsLabel = noRecordsLabel;
        this.recyclerView = recyclerView;
        this.transactionsFailure = transactionsFailure;
        this.transactionsProgressBar = transactionsProgressBar;
    }
    public abstract void setPresenter(FarmerTransactionsListPresenter Presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public FarmerTransactionsListPresenter getPresenter() {
        return mPresenter;
    }

    public static FragmentFarmerTransactionsSubListBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the overload below with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentFarmerTransactionsSubListBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // inflateInternal inflates the sub-list layout with root as its parent, attaching the
        // result to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_farmer_transactions_sub_list, root, attachToRoot, component);
    }
    public static FragmentFarmerTransactionsSubListBinding inflate(
            LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static FragmentFarmerTransactionsSubListBinding inflate(
            LayoutInflater inflater, Object component) {
        // With a null parent and no attaching, the caller must add the returned binding's root
        // view itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_farmer_transactions_sub_list, null, false, component);
    }
    public static FragmentFarmerTransactionsSubListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    public static FragmentFarmerTransactionsSubListBinding bind(View view, Object component) {
        // The cast assumes view is the root of the sub-list layout.
        return (FragmentFarmerTransactionsSubListBinding)ViewDataBinding.bind(component, view, LayoutResources.fragment_farmer_transactions_sub_list);
    }
}
