/*
 * Gives typed access to the edit field and header text of the edit-text-with-header layout. It
 * also provides static entry points that inflate the layout or bind an existing tree made from it.
 * Each path ends in ViewDataBinding.bind or ViewDataBinding.inflateInternal, keyed by
 * LayoutResources.layout_edittext_with_header. The subclass constructor sets the two final fields
 * once.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutEdittextWithHeaderBinding extends ViewDataBinding {

    public final EditText editQuery;

    public final TextView editTextHeader;

    /**
     * Parameter order matters here: the subclass passes the EditText first and the header TextView
     * second.
     */
    protected LayoutEdittextWithHeaderBinding(Object _bindingComponent, View _root,
            int _localFieldCount, EditText editQuery, TextView editTextHeader) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editQuery = editQuery;
        this.editTextHeader = editTextHeader;
    }

    /**
     * Casts the binding found for root, so root must come from layout_edittext_with_header.
     */
    public static LayoutEdittextWithHeaderBinding bindWithComponent(@NonNull View root,
            Object _bindingComponent) {
        return (LayoutEdittextWithHeaderBinding) ViewDataBinding.bind(_bindingComponent, root, LayoutResources.layout_edittext_with_header);
    }

    public static LayoutEdittextWithHeaderBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(root, null);
    }

    /**
     * Uses a null component. When attachToRoot is false, root only lends layout parameters to the
     * new view.
     */
    @NonNull
    public static LayoutEdittextWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static LayoutEdittextWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (LayoutEdittextWithHeaderBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_edittext_with_header, root, attachToRoot, _bindingComponent);
    }

    /**
     * Detached inflation: the view has no parent and is not attached.
     */
    @NonNull
    public static LayoutEdittextWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static LayoutEdittextWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
            Object _bindingComponent) {
        // A null parent and attachToRoot false leave adding the view to the caller.
        return (LayoutEdittextWithHeaderBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_edittext_with_header, null, false, _bindingComponent);
    }
}
