/*
 * References the product name and due-date text views of the template_product_due_date layout. It
 * also supplies static ways to inflate that layout or bind an existing view to it. The short
 * overloads pass a null component to the longer ones, which cast the result of
 * ViewDataBinding.bind or inflateInternal to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateProductDueDateBinding extends ViewDataBinding {

    public final TextView productDueDate;
    public final TextView productName;

    /**
     * productDueDate comes before productName here, and since both are TextViews, a subclass that
     * passes them in the wrong order would still compile.
     */
    protected TemplateProductDueDateBinding(Object _bindingComponent, View _root,
                                            int _localFieldCount, TextView productDueDate, TextView productName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productDueDate = productDueDate;
        this.productName = productName;
    }

    public static TemplateProductDueDateBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindView(view, null);
    }

    /**
     * Binds a view tree that was already inflated from template_product_due_date, rather than
     * inflating a new one.
     */
    public static TemplateProductDueDateBinding bindView(View view,
                                                         Object component) {
        return (TemplateProductDueDateBinding) ViewDataBinding.bind(component, view, LayoutResources.template_product_due_date);
    }

    /**
     * Inflates with no parent, so the row has no container layout parameters until it is added.
     */
    public static TemplateProductDueDateBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * When attachToRoot is true, the inflated row is added to root; otherwise root only sets its
     * layout parameters.
     */
    public static TemplateProductDueDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateProductDueDateBinding inflate(LayoutInflater inflater, Object component) {
        return (TemplateProductDueDateBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_product_due_date, null, false, component);
    }

    @Deprecated
    public static TemplateProductDueDateBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TemplateProductDueDateBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_product_due_date, root, attachToRoot, component);
    }

}
