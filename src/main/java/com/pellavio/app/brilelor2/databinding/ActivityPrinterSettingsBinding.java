/*
 * Holds typed references to the printer settings screen's views and offers static factories that
 * inflate or bind that layout. The views are a toolbar, a web view, connection-type and address
 * labels, a search icon, action and print buttons, and the layouts that hold them. Each factory
 * ends in ViewDataBinding.bind or inflateInternal with the printer settings layout id and casts
 * the result to this type. Overloads without a component argument pass null for it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class ActivityPrinterSettingsBinding extends ViewDataBinding {

    public final android.widget.TextView addressTv;
    public final android.widget.Button buttonAction;
    public final android.widget.Button buttonPrint;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.LinearLayout llPort;
    public final android.widget.ImageView searchIv;
    public final androidx.appcompat.widget.Toolbar toolBar;
    public final android.widget.TextView tvConnectionType;
    public final android.webkit.WebView webview;
    public final android.widget.LinearLayout wrapperControls;

    /**
     * Receives views already resolved by the subclass and stores them in the final fields;
     * dynamicFields is passed through to the base class as the number of fields the binding
     * observes.
     */
    protected ActivityPrinterSettingsBinding(Object component, View view, int dynamicFields
        , android.widget.TextView addressTv
        , android.widget.Button buttonAction
        , android.widget.Button buttonPrint
        , androidx.constraintlayout.widget.ConstraintLayout container
        , android.widget.LinearLayout llPort
        , android.widget.ImageView searchIv
        , androidx.appcompat.widget.Toolbar toolBar
        , android.widget.TextView tvConnectionType
        , android.webkit.WebView webview
        , android.widget.LinearLayout wrapperControls
    ) {
        super(component, view, dynamicFields);
        this.addressTv = addressTv;
        this.buttonAction = buttonAction;
        this.buttonPrint = buttonPrint;
        this.container = container;
        this.llPort = llPort;
        this.searchIv = searchIv;
        this.toolBar = toolBar;
        this.tvConnectionType = tvConnectionType;
        this.webview = webview;
        this.wrapperControls = wrapperControls;
    }

    /**
     * Binds an existing view tree inflated from the printer settings layout; the component may be
     * null.
     */
    public static ActivityPrinterSettingsBinding bindWithComponent(View view, Object component) {
        return (ActivityPrinterSettingsBinding) ViewDataBinding.bind(component, view, LayoutResources.activity_printer_settings);
    }
    /**
     * Always binds with a null component, so the view must already come from the printer settings
     * layout.
     */
    public static ActivityPrinterSettingsBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    /**
     * Attaches the inflated tree to root only when attachToRoot is true; otherwise root supplies
     * only layout parameters. It works through the four-argument overload with a null component.
     */
    public static ActivityPrinterSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static ActivityPrinterSettingsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ActivityPrinterSettingsBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.activity_printer_settings, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent by delegating to the two-argument overload, which passes a null
     * root and attachToRoot false.
     */
    public static ActivityPrinterSettingsBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    @Deprecated
    public static ActivityPrinterSettingsBinding inflate(LayoutInflater inflater, Object component) {
        return (ActivityPrinterSettingsBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.activity_printer_settings, null, false, component);
    }
}
