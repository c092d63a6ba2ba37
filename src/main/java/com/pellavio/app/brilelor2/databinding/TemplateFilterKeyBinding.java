/*
 * Holds typed references to the three views of the template_filter_key layout and provides static
 * factories that either inflate that layout or attach to a view already built from it. Every
 * inflate and bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * the template_filter_key resource. The result is then cast to this abstract type, so a concrete
 * subclass supplies the update logic. mFilter is the model that subclass reads when it refreshes
 * the name label.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.model.Filter;

public abstract class TemplateFilterKeyBinding extends ViewDataBinding {
    @NonNull
    public final TextView filterName;
    @NonNull
    public final ImageView forwardIcon;
    @NonNull
    public final View horizontalLine;

     /**
      * Read by TemplateFilterKeyBindingImpl.executeBindings on each rebind; while it is null the
      * name label is given null text.
      */
     protected Filter mFilter;

    protected TemplateFilterKeyBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView filterName, ImageView forwardIcon, View horizontalLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterName = filterName;
        this.forwardIcon = forwardIcon;
        this.horizontalLine = horizontalLine;
    }

    @NonNull
    public static TemplateFilterKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is fetched but its value is not used; the overload below is always
        // passed null as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TemplateFilterKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast succeeds only if the template_filter_key resource maps to a subclass of this
        // type; any other binding class would raise ClassCastException here.
        return (TemplateFilterKeyBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_filter_key, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateFilterKeyBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TemplateFilterKeyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (TemplateFilterKeyBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_filter_key, null, false, component);
    }

    /**
     * Attaches to a view that was already inflated from template_filter_key instead of inflating a
     * new tree.
     */
    public static TemplateFilterKeyBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static TemplateFilterKeyBinding bind(@NonNull View view, @Nullable Object component) {
        return (TemplateFilterKeyBinding)ViewDataBinding.bind(component, view, LayoutResources.template_filter_key);
    }
}
