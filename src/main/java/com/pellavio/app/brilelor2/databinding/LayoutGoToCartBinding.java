/*
 * Holds the cart count text, cart icon, container and label views of the go-to-cart layout. It
 * also offers static ways to inflate that layout or bind a tree already inflated from it. All
 * overloads reach ViewDataBinding.bind or ViewDataBinding.inflateInternal with
 * LayoutResources.layout_go_to_cart. The subclass fills the four final fields once.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutGoToCartBinding extends ViewDataBinding {

    public final TextView cartCount;

    public final ImageView cartIcon;

    /**
     * In the subclass this is the layout's root view in slot 0, not a child view.
     */
    public final RelativeLayout container;

    public final TextView goToCartText;

    /**
     * The subclass supplies cartCount, cartIcon, container and goToCartText in this order.
     * cartCount and goToCartText are both TextView, so swapping them would still compile.
     */
    protected LayoutGoToCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView cartCount, ImageView cartIcon, RelativeLayout container,
            TextView goToCartText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartCount = cartCount;
        this.cartIcon = cartIcon;
        this.container = container;
        this.goToCartText = goToCartText;
    }

    /**
     * The cast assumes root came from layout_go_to_cart.
     */
    public static LayoutGoToCartBinding bindWithComponent(@NonNull View root,
            Object _bindingComponent) {
        return (LayoutGoToCartBinding) ViewDataBinding.bind(_bindingComponent, root, LayoutResources.layout_go_to_cart);
    }

    public static LayoutGoToCartBinding bind(@NonNull View root) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(root, null);
    }

    /**
     * Passes a null component. With attachToRoot false, root only supplies layout parameters.
     */
    @NonNull
    public static LayoutGoToCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static LayoutGoToCartBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, Object _bindingComponent) {
        return (LayoutGoToCartBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_go_to_cart, root, attachToRoot, _bindingComponent);
    }

    /**
     * Inflates detached through the two-argument overload.
     */
    @NonNull
    public static LayoutGoToCartBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static LayoutGoToCartBinding inflate(@NonNull LayoutInflater inflater,
            Object _bindingComponent) {
        // A null parent and attachToRoot false mean the caller must attach the returned view.
        return (LayoutGoToCartBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.layout_go_to_cart, null, false, _bindingComponent);
    }
}
