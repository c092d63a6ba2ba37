/*
 * Base type for the previous-order title layout, which exposes no view fields, along with the
 * static methods that inflate template_previous_order_title or bind an already inflated view to
 * it. Overloads without a component forward with null to the ones that take it. Those call
 * ViewDataBinding.inflateInternal or bind and cast the result to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplatePreviousOrderTitleBinding extends ViewDataBinding {

    public static TemplatePreviousOrderTitleBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindView(view, null);
    }

    /**
     * With attachToRoot false, root only lends layout parameters, and the returned binding's root
     * is not added to it.
     */
    public static TemplatePreviousOrderTitleBinding inflate(LayoutInflater inflater,
                                                            ViewGroup root,
                                                            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Passes the observed-field count straight to the base class, because there are no view
     * references to store.
     */
    protected TemplatePreviousOrderTitleBinding(Object bindingComponent, View root,
                                                int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Looks up the binding for a view already inflated from template_previous_order_title and
     * casts it to this type.
     */
    public static TemplatePreviousOrderTitleBinding bindView(View view,
                                                             Object component) {
        return (TemplatePreviousOrderTitleBinding) ViewDataBinding.bind(component, view, LayoutResources.template_previous_order_title);
    }

    /**
     * Inflates with no parent, so the view carries no container layout parameters until it is
     * added somewhere.
     */
    public static TemplatePreviousOrderTitleBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static TemplatePreviousOrderTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TemplatePreviousOrderTitleBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_previous_order_title, root, attachToRoot, component);
    }

    @Deprecated
    public static TemplatePreviousOrderTitleBinding inflate(LayoutInflater inflater, Object component) {
        return (TemplatePreviousOrderTitleBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_previous_order_title, null, false, component);
    }

}
