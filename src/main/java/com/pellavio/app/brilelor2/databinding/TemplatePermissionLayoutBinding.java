/*
 * Holds final references to the permission row's action button, its text line and its
 * RelativeLayout container. It also supplies static ways to inflate template_permission_layout or
 * bind an existing view to it. The one- and three-argument overloads forward, with a null
 * component, to the overloads that take one. Those call ViewDataBinding.inflateInternal or bind
 * and cast the result to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplatePermissionLayoutBinding extends ViewDataBinding {

    public final TextView actionBtn;
    public final TextView permissionLine;
    public final RelativeLayout settingsLayout;

    /**
     * Called by subclasses, which pass in the views they found; in the subclass shown,
     * settingsLayout is the layout's root.
     */
    protected TemplatePermissionLayoutBinding(Object _bindingComponent, View _root,
                                              int _localFieldCount, TextView actionBtn, TextView permissionLine,
                                              RelativeLayout settingsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionBtn = actionBtn;
        this.permissionLine = permissionLine;
        this.settingsLayout = settingsLayout;
    }

    public static TemplatePermissionLayoutBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindView(view, null);
    }

    /**
     * Casts the binding produced for the view against template_permission_layout to this type.
     */
    public static TemplatePermissionLayoutBinding bindView(View view,
                                                           Object component) {
        return (TemplatePermissionLayoutBinding) ViewDataBinding.bind(component, view, LayoutResources.template_permission_layout);
    }

    public static TemplatePermissionLayoutBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static TemplatePermissionLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    /**
     * Inflates with no parent and without attaching, the same as the one-argument overload.
     */
    @Deprecated
    public static TemplatePermissionLayoutBinding inflate(LayoutInflater inflater, Object component) {
        return (TemplatePermissionLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_permission_layout, null, false, component);
    }

    @Deprecated
    public static TemplatePermissionLayoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TemplatePermissionLayoutBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_permission_layout, root, attachToRoot, component);
    }
}
