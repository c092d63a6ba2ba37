/*
 * Exposes the wallet screen's toolbar and its frame layout fragContainer, and provides static
 * factories that bind an existing view or inflate the wallet layout. Overloads without a component
 * pass null. Every factory ends in ViewDataBinding.bind or inflateInternal with the wallet layout
 * id, with the result cast to this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class ActivityWalletBinding extends ViewDataBinding {

    public final android.widget.FrameLayout fragContainer;
    public final androidx.appcompat.widget.Toolbar toolBar;

    /**
     * Stores the views resolved by a subclass; dynamicFields goes to the base class as its
     * observed-field count.
     */
    protected ActivityWalletBinding(Object component, View view, int dynamicFields
        , android.widget.FrameLayout fragContainer
        , androidx.appcompat.widget.Toolbar toolBar
    ) {
        super(component, view, dynamicFields);
        this.fragContainer = fragContainer;
        this.toolBar = toolBar;
    }

    public static ActivityWalletBinding bindWithComponent(View view, Object component) {
        return (ActivityWalletBinding) ViewDataBinding.bind(component, view, LayoutResources.activity_wallet);
    }
    public static ActivityWalletBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    /**
     * Uses root for layout parameters and attaches to it only when attachToRoot is true, passing a
     * null component.
     */
    public static ActivityWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ActivityWalletBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityWalletBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.activity_wallet, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent via the deprecated two-argument overload, which passes a null root,
     * attachToRoot false and a null component.
     */
    public static ActivityWalletBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static ActivityWalletBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityWalletBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.activity_wallet, null, false, component);
    }
}
