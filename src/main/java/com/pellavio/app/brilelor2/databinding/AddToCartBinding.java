/*
 * Base binding for the add_to_cart layout, which exposes its one ComposeView. Its static entry
 * points either wrap a view that already exists (bind) or inflate the layout (inflate). The
 * overloads without a component call the ones that take one, passing null. Those pass
 * LayoutResources.add_to_cart to ViewDataBinding, which uses that layout id to build the binding.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class AddToCartBinding extends ViewDataBinding {
    @NonNull
    public final ComposeView cvCartWidget;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks; the Impl passes 0.
     */
    protected AddToCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ComposeView cvCartWidget) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvCartWidget = cvCartWidget;
    }

    @SuppressWarnings ("deprecation")
    public static AddToCartBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes that ViewDataBinding returns this type for the add_to_cart layout id.
        return (AddToCartBinding) ViewDataBinding.bind(component, view, LayoutResources.add_to_cart);
    }

    public static AddToCartBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return bind(view, null);
    }

    @NonNull
    public static AddToCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component, so the binding is built without a DataBindingComponent.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings ("deprecation")
    public static AddToCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true, the inflated view is added to root,
        // following LayoutInflater rules.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.add_to_cart, root, attachToRoot, component);
    }

    @NonNull
    public static AddToCartBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // The next overload passes root null and attachToRoot false, so the view is returned
        // without a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings ("deprecation")
    public static AddToCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.add_to_cart, null, false, component);
    }
}
