/*
 * Declares the parts of the bank detail form: two included edit-text-with-header bindings,
 * bankNumber and bankIfsc, and a save TextView. The static inflate and bind overloads resolve the
 * template_bank_detail layout through ViewDataBinding and cast the result. The non-deprecated
 * overloads pass a null component. No variables are declared, so the field contents are reached
 * only through the included bindings.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateBankDetailBinding extends ViewDataBinding {
    /**
     * A child binding for an included layout, not a plain view. Its own views are reached through
     * it.
     */
    public final LayoutEdittextWithHeaderBinding bankIfsc;
    public final LayoutEdittextWithHeaderBinding bankNumber;
    public final TextView save;

    protected TemplateBankDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LayoutEdittextWithHeaderBinding bankIfsc, LayoutEdittextWithHeaderBinding bankNumber,
            TextView save) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bankIfsc = bankIfsc;
        this.bankNumber = bankNumber;
        this.save = save;
    }

    public static TemplateBankDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateBankDetailBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes that the binding built for template_bank_detail is of this type.
        return (TemplateBankDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_bank_detail, root, attachToRoot, component);
    }

    public static TemplateBankDetailBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // With no parent given, the layout is inflated detached.
        return inflate(inflater, null);
    }

    @Deprecated
    public static TemplateBankDetailBinding inflate(LayoutInflater inflater,
            Object component) {
        return (TemplateBankDetailBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_bank_detail, null, false, component);
    }

    public static TemplateBankDetailBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static TemplateBankDetailBinding bind(View view,
            Object component) {
        // view must be the root of a template_bank_detail layout.
        return (TemplateBankDetailBinding) bind(component, view, LayoutResources.template_bank_detail);
    }
}
