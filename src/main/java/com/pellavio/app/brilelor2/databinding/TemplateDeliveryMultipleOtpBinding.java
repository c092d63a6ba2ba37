/*
 * Declares a binding whose root is a ConstraintLayout named container and which holds the binding
 * of an included layout_delivery_multiple_otp layout as deliveryContainer. It has no data
 * variables of its own. Its static helpers inflate template_delivery_multiple_otp or bind a view
 * already inflated from it, casting the result to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateDeliveryMultipleOtpBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout container;
    /**
     * Binding of the included layout; its views are reached through this object rather than
     * through fields here.
     */
    @NonNull
    public final LayoutDeliveryMultipleOtpBinding deliveryContainer;

    protected TemplateDeliveryMultipleOtpBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout container
        , LayoutDeliveryMultipleOtpBinding deliveryContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.deliveryContainer = deliveryContainer;
    }

    @NonNull
    public static TemplateDeliveryMultipleOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component; when attachToRoot is true the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static TemplateDeliveryMultipleOtpBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // This null picks the (LayoutInflater, Object) overload, so inflation uses no parent, does
        // not attach, and passes no component.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static TemplateDeliveryMultipleOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and returns its binding, cast here to this
        // type.
        return (TemplateDeliveryMultipleOtpBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_delivery_multiple_otp, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TemplateDeliveryMultipleOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TemplateDeliveryMultipleOtpBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_delivery_multiple_otp, null, false, bindingComponent);
    }
    @NonNull
    public static TemplateDeliveryMultipleOtpBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    public static TemplateDeliveryMultipleOtpBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a template_delivery_multiple_otp layout.
        return (TemplateDeliveryMultipleOtpBinding)ViewDataBinding.bind(bindingComponent, view, LayoutResources.template_delivery_multiple_otp);
    }
}
