/*
 * Holds the three views of a pending-document alert (a title, a complete button and their
 * container) and provides the factories that inflate or bind that layout. It declares no variables
 * or setters, so callers set text and click handling on the public view fields themselves after
 * inflating.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

abstract public class TemplatePendingDocAlertBinding extends ViewDataBinding {
    @NonNull
    public final TextView completeBtn;
    @NonNull
    public final ConstraintLayout pendingDocAlertContainer;
    @NonNull
    public final TextView title;
    /**
     * The views arrive already located and cast; the constructor only stores them and passes
     * _localFieldCount straight to the base class.
     */
    protected TemplatePendingDocAlertBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView completeBtn, ConstraintLayout pendingDocAlertContainer, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.completeBtn = completeBtn;
        this.pendingDocAlertContainer = pendingDocAlertContainer;
        this.title = title;
    }
    @NonNull
    public static TemplatePendingDocAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // attachToRoot decides whether the inflated layout is added to root; with false, root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static TemplatePendingDocAlertBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // No parent, so the caller must add the returned root view to a hierarchy.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static TemplatePendingDocAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TemplatePendingDocAlertBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_pending_doc_alert, null, false, component);
    }
    @NonNull
    @Deprecated
    public static TemplatePendingDocAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TemplatePendingDocAlertBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_pending_doc_alert, root, attachToRoot, component);
    }

    /**
     * Wraps a view already inflated from this layout; bindWith passes the component to
     * ViewDataBinding.bind with the alert layout id.
     */
    public static TemplatePendingDocAlertBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWith(view, null);
    }
    public static TemplatePendingDocAlertBinding bindWith(@NonNull View view, @Nullable Object component) {
        return (TemplatePendingDocAlertBinding)ViewDataBinding.bind(component, view, LayoutResources.template_pending_doc_alert);
    }
}
