/*
 * Gives typed access to the six text views of the transaction header layout and to the header
 * value shown in them. Callers get an instance through bind, for an existing view tree, or through
 * inflate, for a new one. Every path ends in the data binding library's bind or inflateInternal
 * with the same layout id, so the returned object is the concrete subclass for that layout. Values
 * reach the views only after setTemplate is called and a rebind runs.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.ledger.model.TransactionHeader;

public abstract class TemplateTransactionHeaderBinding extends ViewDataBinding {
    public final TextView invoiceAmount;
    public final TextView invoiceAmountLabel;
    public final TextView invoiceDate;
    public final TextView invoiceDateLabel;
    public final TextView invoiceId;
    public final TextView invoiceIdLabel;
    /**
     * Holds the header last passed to setTemplate. It is read when the bindings execute, so the
     * views show whatever it holds at that time, not at the moment of the call.
     */
    protected TransactionHeader mTenplate;

    protected TemplateTransactionHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView invoiceAmount, TextView invoiceAmountLabel, TextView invoiceDate, TextView invoiceDateLabel,
            TextView invoiceId, TextView invoiceIdLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.invoiceAmount = invoiceAmount;
        this.invoiceAmountLabel = invoiceAmountLabel;
        this.invoiceDate = invoiceDate;
        this.invoiceDateLabel = invoiceDateLabel;
        this.invoiceId = invoiceId;
        this.invoiceIdLabel = invoiceIdLabel;
    }

    /**
     * The concrete binding stores the value, marks it dirty and schedules a rebind. A null header
     * makes the views receive null texts and a zero amount.
     */
    public abstract void setTemplate(TransactionHeader template);

    /**
     * Uses no explicit binding component. The view must be the root of a tree inflated from the
     * transaction header layout, because the cast assumes the result is this type.
     */
    public static TemplateTransactionHeaderBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static TemplateTransactionHeaderBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static TemplateTransactionHeaderBinding bind(View view, Object component) {
        return (TemplateTransactionHeaderBinding) ViewDataBinding.bind(component, view, LayoutResources.template_transaction_header);
    }

    /**
     * With attachToRoot true the inflated tree is added to root. With false, root only supplies
     * layout parameters, as LayoutInflater does.
     */
    public static TemplateTransactionHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateTransactionHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return (TemplateTransactionHeaderBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_transaction_header, root, attachToRoot, component);
    }

    @Deprecated
    public static TemplateTransactionHeaderBinding inflate(LayoutInflater inflater, Object component) {
        return (TemplateTransactionHeaderBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_transaction_header, null, false, component);
    }
}
