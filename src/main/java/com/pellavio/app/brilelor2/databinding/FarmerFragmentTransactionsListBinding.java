/*
 * Holds typed references to three views of the farmer transactions list layout (a divider View, a
 * TabLayout and a FragmentContainerView) and offers static factories that either bind a view
 * already inflated from that layout or inflate it anew. Every factory ends in ViewDataBinding.bind
 * or ViewDataBinding.inflateInternal with LayoutResources.farmer_fragment_transactions_list, and
 * the result is cast to this abstract type, so the binding the library builds for that layout id
 * has to extend it. Overloads that take no component pass null down to the form that takes one.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.tabs.TabLayout;
import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FarmerFragmentTransactionsListBinding extends ViewDataBinding {

    public final View divider;

    public final TabLayout tabLayout;

    public final FragmentContainerView transactionFragContainer;

    /**
     * Receives the views a subclass has already found in the inflated tree and passes
     * bindingVariableCount through to ViewDataBinding unchanged.
     */
    protected FarmerFragmentTransactionsListBinding(Object bindingComponent, View view, int bindingVariableCount,
                                                    View divider, TabLayout tabLayout, FragmentContainerView transactionFragContainer) {
        super(bindingComponent, view, bindingVariableCount);
        this.divider = divider;
        this.tabLayout = tabLayout;
        this.transactionFragContainer = transactionFragContainer;
    }

    /**
     * Binds an existing view tree that was inflated from this layout, using the given component.
     */
    public static FarmerFragmentTransactionsListBinding bindView(View view, Object bindingComponent) {
        return (FarmerFragmentTransactionsListBinding) ViewDataBinding.bind(
                bindingComponent, view, LayoutResources.farmer_fragment_transactions_list);
    }

    public static FarmerFragmentTransactionsListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindView(view, null);
    }

    /**
     * With attachToRoot false, root only supplies layout parameters, and the caller must add the
     * returned binding's root view to a parent itself.
     */
    public static FarmerFragmentTransactionsListBinding inflate(LayoutInflater inflater,
                                                               ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FarmerFragmentTransactionsListBinding inflate(LayoutInflater inflater,
                                                               ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return (FarmerFragmentTransactionsListBinding) ViewDataBinding.inflateInternal(
                inflater, LayoutResources.farmer_fragment_transactions_list, root, attachToRoot, bindingComponent);
    }

    public static FarmerFragmentTransactionsListBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FarmerFragmentTransactionsListBinding inflate(LayoutInflater inflater,
                                                               Object bindingComponent) {
        return (FarmerFragmentTransactionsListBinding) ViewDataBinding.inflateInternal(
                inflater, LayoutResources.farmer_fragment_transactions_list, null, false, bindingComponent);
    }
}
