/*
 * Declares the category filter chip template: its container, its subCategoryName view and two
 * bound values, a SubCategory filter and the isChipHasCrossImg flag. Both values sit in protected
 * fields that a subclass fills through the abstract setters. The static inflate and bind overloads
 * resolve template_category_filter through ViewDataBinding and cast the result. The non-deprecated
 * overloads pass a null component.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.productlist.model.SubCategory;

public abstract class TemplateCategoryFilterBinding extends ViewDataBinding {
    public final ConstraintLayout container;
    public final TextView subCategoryName;
    /**
     * null until setFilter is called. The subclass reads it during its binding pass.
     */
    protected SubCategory mFilter;
    /**
     * false until setIsChipHasCrossImg is called, since this is a Java boolean default.
     */
    protected boolean mIsChipHasCrossImg;

    protected TemplateCategoryFilterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout container, TextView subCategoryName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.subCategoryName = subCategoryName;
    }

    /**
     * The subclass is expected to store the value and schedule a rebind.
     */
    public abstract void setFilter(SubCategory filter);

    public abstract void setIsChipHasCrossImg(boolean isChipHasCrossImg);

    public static TemplateCategoryFilterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateCategoryFilterBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters.
        return (TemplateCategoryFilterBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_category_filter, root, attachToRoot, component);
    }

    public static TemplateCategoryFilterBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, null);
    }

    @Deprecated
    public static TemplateCategoryFilterBinding inflate(LayoutInflater inflater,
            Object component) {
        return (TemplateCategoryFilterBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_category_filter, null, false, component);
    }

    public static TemplateCategoryFilterBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the overload below.
        return bind(view, null);
    }

    public static TemplateCategoryFilterBinding bind(View view,
            Object component) {
        // The cast assumes view is the root of a template_category_filter layout.
        return (TemplateCategoryFilterBinding) bind(component, view, LayoutResources.template_category_filter);
    }
}
