/*
 * Declares the typed handle for the return-reason layout, whose only exposed view is a
 * RadioButton, and static factories that either bind an existing view or inflate the layout. Every
 * overload ends in ViewDataBinding.bind or inflateInternal with the same layout resource. They
 * differ only in the parent, the attach flag and the binding component.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateReturnReasonBinding extends ViewDataBinding {
    public final RadioButton itemTextView;
    protected TemplateReturnReasonBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton itemTextView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.itemTextView = itemTextView;
    }
    public static TemplateReturnReasonBinding bindWithComponent(View root, Object bindingComponent) {
        // The layout ID decides which binding class the library creates for root; the cast assumes
        // it is this one.
        return (TemplateReturnReasonBinding)ViewDataBinding.bind(bindingComponent, root, LayoutResources.template_return_reason);
    }
    public static TemplateReturnReasonBinding bind(View root) {
        // The return value is ignored, and null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(root, null);
    }
    public static TemplateReturnReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static TemplateReturnReasonBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // When attachToRoot is true the inflated view is added to root. When it is false, a
        // non-null root only supplies layout parameters.
        return (TemplateReturnReasonBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_return_reason, root, attachToRoot, bindingComponent);
    }
    public static TemplateReturnReasonBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static TemplateReturnReasonBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent is given and nothing is attached, so the view comes back detached for the
        // caller to add.
        return (TemplateReturnReasonBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_return_reason, null, false, bindingComponent);
    }
}
