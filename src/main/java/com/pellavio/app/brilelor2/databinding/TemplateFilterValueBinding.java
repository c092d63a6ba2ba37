/*
 * Holds typed references to the checkbox and value label of the template_filter_value layout and
 * offers static factories that inflate the layout or attach to an existing view from it. Every
 * overload passes the template_filter_value resource to ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind and casts the result to this abstract type. The concrete subclass then
 * decides how mFilterName reaches the label.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateFilterValueBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TextView filterValue;

    /**
     * Despite its name, TemplateFilterValueBindingImpl writes this string into the filterValue
     * label, not into a name view; null gives empty-text behaviour from the adapter.
     */
    protected String mFilterName;

    protected TemplateFilterValueBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CheckBox checkbox, TextView filterValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.filterValue = filterValue;
    }

    @NonNull
    public static TemplateFilterValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The fetched default component is discarded; the four-argument overload is always called
        // with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TemplateFilterValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds only when template_filter_value maps to a subclass of this type; any
        // other type throws ClassCastException.
        return (TemplateFilterValueBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_filter_value, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateFilterValueBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TemplateFilterValueBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (TemplateFilterValueBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_filter_value, null, false, component);
    }

    /**
     * Reuses an already inflated template_filter_value view instead of creating a new tree.
     */
    public static TemplateFilterValueBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static TemplateFilterValueBinding bind(@NonNull View view, @Nullable Object component) {
        return (TemplateFilterValueBinding)ViewDataBinding.bind(component, view, LayoutResources.template_filter_value);
    }
}
