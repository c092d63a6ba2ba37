/*
 * Exposes the purchase screen's drawer layout and the nested bindings for its navigation toolbar
 * and go-to-cart layout. Static factories bind or inflate the purchase layout. Overloads that take
 * no component hand null on, and all of them reach ViewDataBinding.bind or inflateInternal with
 * the purchase layout id, with the result cast to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class ActivityPurchaseBinding extends ViewDataBinding {

    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    /**
     * Binding of the included go-to-cart layout; toolbar is likewise the binding of the navigation
     * include.
     */
    public final com.pellavio.app.brilelor2.databinding.LayoutGoToCartBinding goToCartLayout;
    public final NavigationBinding toolbar;

    /**
     * dynamicFields is 2 when called from the subclass, covering the two nested bindings it
     * observes.
     */
    protected ActivityPurchaseBinding(Object component, View view, int dynamicFields
        , androidx.drawerlayout.widget.DrawerLayout drawerLayout
        , com.pellavio.app.brilelor2.databinding.LayoutGoToCartBinding goToCartLayout
        , NavigationBinding toolbar
    ) {
        super(component, view, dynamicFields);
        this.drawerLayout = drawerLayout;
        this.goToCartLayout = goToCartLayout;
        this.toolbar = toolbar;
    }

    public static ActivityPurchaseBinding bindWithComponent(View view, Object component) {
        return (ActivityPurchaseBinding) ViewDataBinding.bind(component, view, LayoutResources.activity_purchase);
    }
    public static ActivityPurchaseBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    public static ActivityPurchaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ActivityPurchaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityPurchaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.activity_purchase, root, attachToRoot, component);
    }
    /**
     * Inflates parentless and unattached via the deprecated two-argument overload with a null
     * component.
     */
    public static ActivityPurchaseBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static ActivityPurchaseBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityPurchaseBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.activity_purchase, null, false, component);
    }
}
