/*
 * Declares the views and presenter slot of one available sale item row, plus static factories that
 * inflate or bind its layout. The non-deprecated inflate and bind overloads pass a null component
 * to the deprecated ones. Those call ViewDataBinding with the template_available_sale_item layout
 * and cast the result. A subclass implements setPresenter to store the presenter and schedule a
 * rebind.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.SaleItemCartPresenter;

public abstract class TemplateAvailableSaleItemBinding extends ViewDataBinding {
    public final ImageView image;
    public final TextView insuranceLabel;
    public final ImageView isSelected;
    public final TextView name;
    public final TextView variant;
    /**
     * Written only through setPresenter. The subclass reads it in its binding pass and in its
     * click handler.
     */
    protected SaleItemCartPresenter mPresenter;

    /**
     * The views arrive already looked up. _localFieldCount tells the base class how many
     * observables the subclass may watch.
     */
    protected TemplateAvailableSaleItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView image, TextView insuranceLabel, ImageView isSelected, TextView name, TextView variant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.insuranceLabel = insuranceLabel;
        this.isSelected = isSelected;
        this.name = name;
        this.variant = variant;
    }

    /**
     * In TemplateAvailableSaleItemBindingImpl this stores the presenter, accepts null and marks
     * the row dirty so the next pass redraws it.
     */
    public abstract void setPresenter(SaleItemCartPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public SaleItemCartPresenter getPresenter() {
        return mPresenter;
    }

    public static TemplateAvailableSaleItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Hands a null component to the deprecated overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateAvailableSaleItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the inflated layout is added to root. With false, root only
        // supplies layout parameters and may be null.
        return (TemplateAvailableSaleItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_available_sale_item, root, attachToRoot, component);
    }

    public static TemplateAvailableSaleItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, null);
    }

    @Deprecated
    public static TemplateAvailableSaleItemBinding inflate(LayoutInflater inflater,
            Object component) {
        return (TemplateAvailableSaleItemBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_available_sale_item, null, false, component);
    }

    public static TemplateAvailableSaleItemBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static TemplateAvailableSaleItemBinding bind(View view,
            Object component) {
        // The cast assumes view is the root of a template_available_sale_item layout.
        return (TemplateAvailableSaleItemBinding) bind(component, view, LayoutResources.template_available_sale_item);
    }
}
