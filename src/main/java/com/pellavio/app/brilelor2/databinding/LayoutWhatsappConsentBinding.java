/*
 * Exposes the consent switch of the layout_whatsapp_consent layout and creates its binding. A
 * binding can come from an inflated view or from inflating the resource, with or without a parent.
 * All factories pass LayoutResources.layout_whatsapp_consent to the library and cast the result to
 * this type.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class LayoutWhatsappConsentBinding extends ViewDataBinding {
    @NonNull
    public final SwitchCompat whatsappSwitch;

    /**
     * The switch is stored once in a final field; the subclass supplies it from the mapped view
     * slots.
     */
    protected LayoutWhatsappConsentBinding(Object component, View view, int localFieldCount,
            SwitchCompat whatsappSwitch) {
        super(component, view, localFieldCount);
        this.whatsappSwitch = whatsappSwitch;
    }

    public static LayoutWhatsappConsentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    public static LayoutWhatsappConsentBinding bindWithComponent(@NonNull View view, Object component) {
        // The layout id chosen here decides which binding the library builds, so it must stay the
        // one for this class for the cast to hold.
        return (LayoutWhatsappConsentBinding)bind(component, view, LayoutResources.layout_whatsapp_consent);
    }

    @NonNull
    public static LayoutWhatsappConsentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static LayoutWhatsappConsentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (LayoutWhatsappConsentBinding)inflateInternal(inflater, LayoutResources.layout_whatsapp_consent, root,
                attachToRoot, component);
    }

    @NonNull
    public static LayoutWhatsappConsentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // A null parent with attachToRoot false leaves the new root unattached; the caller adds it
        // to a parent.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static LayoutWhatsappConsentBinding inflate(@NonNull LayoutInflater inflater, Object component) {
        return (LayoutWhatsappConsentBinding)inflateInternal(inflater, LayoutResources.layout_whatsapp_consent,
                null, false, component);
    }
}
