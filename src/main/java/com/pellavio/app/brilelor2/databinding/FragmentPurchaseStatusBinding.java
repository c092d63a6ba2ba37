/*
 * Declares typed view references for the purchase-status layout and the static entry points that
 * produce a binding for it, either by inflating the layout or by attaching to a view that is
 * already inflated. Every overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with LayoutResources.fragment_purchase_status, and a concrete subclass fills the final fields
 * through the protected constructor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentPurchaseStatusBinding extends ViewDataBinding{

    public final androidx.compose.ui.platform.ComposeView autoPaySetup;
    public final android.widget.ImageView image;
    public final android.widget.TextView infoLabel;
    public final android.view.View line;
    public final android.widget.TextView orderId;
    public final androidx.appcompat.widget.AppCompatButton primaryAction;
    public final androidx.appcompat.widget.AppCompatButton secondaryAction;
    public final android.widget.TextView title;
    protected credit.InvoiceStateHolder mViewData;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observable fields the
     * subclass can track. The view arguments are stored as given, with no null checks.
     */
    protected FragmentPurchaseStatusBinding(Object _bindingComponent, android.view.View root, int localFieldCount
        , androidx.compose.ui.platform.ComposeView autoPaySetup,android.widget.ImageView image,android.widget.TextView infoLabel,android.view.View line,android.widget.TextView orderId,androidx.appcompat.widget.AppCompatButton primaryAction,androidx.appcompat.widget.AppCompatButton secondaryAction,android.widget.TextView title
    ) {
        super(_bindingComponent, root, localFieldCount);
            this.autoPaySetup = autoPaySetup;
            this.image = image;
            this.infoLabel = infoLabel;
            this.line = line;
            this.orderId = orderId;
            this.primaryAction = primaryAction;
            this.secondaryAction = secondaryAction;
            this.title = title;
    }
    public static FragmentPurchaseStatusBinding inflate(LayoutInflater inflater) {
        // The looked-up default component is not kept; the one-argument overload passes null, and
        // that is what reaches inflateInternal.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentPurchaseStatusBinding inflate(LayoutInflater inflater, Object component) {
        // With a null parent and attachToRoot false, the inflated root is added to no view group
        // and gets no layout params from a parent.
        return (FragmentPurchaseStatusBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_purchase_status, null, false, component);
    }

    @Deprecated
    public static FragmentPurchaseStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // root supplies layout params for the inflated tree and, when attachToRoot is true, also
        // becomes its parent.
        return (FragmentPurchaseStatusBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_purchase_status, root, attachToRoot, component);
    }


    public static FragmentPurchaseStatusBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Same as the four-argument form, with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }


    public static FragmentPurchaseStatusBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static FragmentPurchaseStatusBinding bind(View view, Object component) {
        // Builds a binding over an existing view instead of inflating; the cast assumes the view
        // is the root of fragment_purchase_status.
        return (FragmentPurchaseStatusBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_purchase_status);
    }


}
