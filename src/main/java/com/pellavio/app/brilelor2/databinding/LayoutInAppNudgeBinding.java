/*
 * Supplies static ways to inflate the in-app nudge layout or bind an existing tree made from it,
 * keyed by LayoutResources.layout_in_app_nudge. Unlike the other bindings, it exposes no view
 * fields, so callers reach views only through getRoot.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutInAppNudgeBinding extends ViewDataBinding {

    /**
     * Takes no views and only forwards the component, root and local field count to
     * ViewDataBinding.
     */
    protected LayoutInAppNudgeBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The cast holds only when root was inflated from layout_in_app_nudge.
     */
    public static LayoutInAppNudgeBinding bindWithComponent(@NonNull View root,
            Object _bindingComponent) {
        return (LayoutInAppNudgeBinding) ViewDataBinding.bind(_bindingComponent, root, LayoutResources.layout_in_app_nudge);
    }

    public static LayoutInAppNudgeBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(root, null);
    }

    /**
     * Passes a null component; attachToRoot follows the LayoutInflater rules.
     */
    @NonNull
    public static LayoutInAppNudgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static LayoutInAppNudgeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (LayoutInAppNudgeBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_in_app_nudge, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates without a parent through the two-argument overload.
     */
    @NonNull
    public static LayoutInAppNudgeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static LayoutInAppNudgeBinding inflate(@NonNull LayoutInflater inflater,
            Object _bindingComponent) {
        // A null parent and attachToRoot false leave the returned root detached.
        return (LayoutInAppNudgeBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_in_app_nudge, null, false, _bindingComponent);
    }
}
