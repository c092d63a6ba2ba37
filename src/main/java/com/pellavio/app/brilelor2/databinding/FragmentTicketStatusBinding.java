/*
 * Holds typed references to the ticket-status layout's views: a status image, title, message, a
 * "call us at" label and a toll-free number text. Static factories either inflate the layout or
 * bind a view that was already inflated from it. Each one passes
 * LayoutResources.fragment_ticket_status to ViewDataBinding and casts the result to this type,
 * with a null component in the overloads without one.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentTicketStatusBinding extends ViewDataBinding {

    /**
     * The five view fields are final and set once from the constructor arguments.
     */
    public final TextView callUsAt;
    public final TextView message;
    public final ImageView statusPic;
    public final TextView title;
    public final TextView tollFreeNumber;

    /**
     * _localFieldCount is forwarded as the number of observable slots. The subclass supplies the
     * views already located.
     */
    protected FragmentTicketStatusBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView callUsAt, TextView message, ImageView statusPic, TextView title, TextView tollFreeNumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.callUsAt = callUsAt;
        this.message = message;
        this.statusPic = statusPic;
        this.title = title;
        this.tollFreeNumber = tollFreeNumber;
    }

    /**
     * The layout id is fixed, so the view must be the root of the ticket-status layout.
     */
    public static FragmentTicketStatusBinding bindView(@NonNull View view, @Nullable Object component) {
        return (FragmentTicketStatusBinding) ViewDataBinding.bind(component, view, LayoutResources.fragment_ticket_status);
    }

    @NonNull
    public static FragmentTicketStatusBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindView(view, null);
    }

    @NonNull
    public static FragmentTicketStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static FragmentTicketStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Factories return the binding cast to this abstract type. Callers use its public view
        // fields.
        return (FragmentTicketStatusBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_ticket_status, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentTicketStatusBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static FragmentTicketStatusBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (FragmentTicketStatusBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_ticket_status, null, false, component);
    }
}
