/*
 * Holds the single text view of the no-delivery template and offers the usual inflate and bind
 * entry points for LayoutResources.template_no_delivery_delivery. The overloads without a
 * component call DataBindingUtil.getDefaultComponent() and then delegate with a null component.
 * The deprecated overloads call ViewDataBinding.inflateInternal, and bindInternal casts the result
 * of ViewDataBinding.bind.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateNoDeliveryDeliveryBinding extends ViewDataBinding {

    public final TextView noDeliveryText;
    /**
     * The single view is stored in a final field, so it cannot change after construction.
     */
    protected TemplateNoDeliveryDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                TextView noDeliveryText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.noDeliveryText = noDeliveryText;
    }

    public static TemplateNoDeliveryDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes null as the component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateNoDeliveryDeliveryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // When attachToRoot is true the inflated view joins root; when false, root only supplies
        // layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_no_delivery_delivery, root, attachToRoot, component);
    }

    public static TemplateNoDeliveryDeliveryBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static TemplateNoDeliveryDeliveryBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent; the caller must add the binding's root to a container itself.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_no_delivery_delivery, null, false, component);
    }

    public static TemplateNoDeliveryDeliveryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    public static TemplateNoDeliveryDeliveryBinding bindInternal(View view, Object component) {
        // Null passes the cast, but a binding of another type makes it throw ClassCastException.
        return (TemplateNoDeliveryDeliveryBinding) ViewDataBinding.bind(component, view, LayoutResources.template_no_delivery_delivery);
    }

}
