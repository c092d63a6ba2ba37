/*
 * Declares the view fields and factory methods for a farmer filter dialog with three sort radio
 * buttons, a dismiss icon and the FarmerSalePresenter it is bound to. Subclasses implement
 * setPresenter and store the presenter in mPresenter, which getPresenter returns. Each bind and
 * inflate method resolves to the dialog_farmer_filter layout through ViewDataBinding.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSalePresenter;

public abstract class DialogFarmerFilterBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton aZ;
    @NonNull
    public final RadioButton creditHighToLow;
    @NonNull
    public final ImageView dismissButton;
    @NonNull
    public final TextView filterLabel;
    @NonNull
    public final RadioGroup filters;
    @NonNull
    public final RadioButton mostRecent;
    /**
     * Written by the subclass's setPresenter, and read there when binding checked states and
     * handling clicks.
     */
    protected FarmerSalePresenter mPresenter;
    protected DialogFarmerFilterBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioButton aZ, RadioButton creditHighToLow, ImageView dismissButton, TextView filterLabel, RadioGroup filters, RadioButton mostRecent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.aZ = aZ;
        this.creditHighToLow = creditHighToLow;
        this.dismissButton = dismissButton;
        this.filterLabel = filterLabel;
        this.filters = filters;
        this.mostRecent = mostRecent;
    }
    /**
     * Binds a view that is already inflated; the cast holds only if the view came from
     * dialog_farmer_filter.
     */
    public static DialogFarmerFilterBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
        return (DialogFarmerFilterBinding)ViewDataBinding.bind(component, view, LayoutResources.dialog_farmer_filter);
    }
    /**
     * Delegates to bindWithComponent with a null component.
     */
    public static DialogFarmerFilterBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }
    @NonNull
    public static DialogFarmerFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the component-taking overload.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    @Deprecated
    public static DialogFarmerFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.dialog_farmer_filter, root, attachToRoot, component);
    }
    @NonNull
    public static DialogFarmerFilterBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Uses no parent and attachToRoot false, so the caller must add the returned root view to
        // a parent itself.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static DialogFarmerFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.dialog_farmer_filter, null, false, component);
    }
    public abstract void setPresenter(@Nullable FarmerSalePresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public FarmerSalePresenter getPresenter() {
        return mPresenter;
    }
}
