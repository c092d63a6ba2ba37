/*
 * Declares fifteen TextViews of the cash NEFT account template. These are labels, the account
 * name, account number, IFSC code, bank name, address and transfer type, and the copyAccountName,
 * copyAccountNumber and copyIfsc views. The static inflate and bind overloads resolve
 * template_cash_neft_account through ViewDataBinding and cast the result; the non-deprecated ones
 * delegate with a null component. No variables or observables exist, and nothing here writes to
 * these views.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class TemplateCashNeftAccountBinding extends ViewDataBinding {
    public final TextView accountName;
    public final TextView accountNumber;
    public final TextView accountNumberLabel;
    public final TextView address;
    public final TextView addressLabel;
    public final TextView bakeDetailsLabel;
    public final TextView bankName;
    public final TextView copyAccountName;
    public final TextView copyAccountNumber;
    public final TextView copyIfsc;
    public final TextView ifscCode;
    public final TextView ifscCodeLabel;
    public final TextView nameLabel;
    public final TextView paymentReflectLabel;
    public final TextView transferType;

    /**
     * Parameters come in alphabetical order of field name. The subclass relies on that order when
     * it picks which slot goes where.
     */
    protected TemplateCashNeftAccountBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView accountName, TextView accountNumber,
            TextView accountNumberLabel, TextView address, TextView addressLabel,
            TextView bakeDetailsLabel, TextView bankName, TextView copyAccountName,
            TextView copyAccountNumber, TextView copyIfsc, TextView ifscCode,
            TextView ifscCodeLabel, TextView nameLabel, TextView paymentReflectLabel,
            TextView transferType) {
        // _localFieldCount reserves slots for observed values. TemplateCashNeftAccountBindingImpl
        // passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.accountName = accountName;
        this.accountNumber = accountNumber;
        this.accountNumberLabel = accountNumberLabel;
        this.address = address;
        this.addressLabel = addressLabel;
        this.bakeDetailsLabel = bakeDetailsLabel;
        this.bankName = bankName;
        this.copyAccountName = copyAccountName;
        this.copyAccountNumber = copyAccountNumber;
        this.copyIfsc = copyIfsc;
        this.ifscCode = ifscCode;
        this.ifscCodeLabel = ifscCodeLabel;
        this.nameLabel = nameLabel;
        this.paymentReflectLabel = paymentReflectLabel;
        this.transferType = transferType;
    }

    public static TemplateCashNeftAccountBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateCashNeftAccountBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot false, root only supplies layout parameters and may be null.
        return (TemplateCashNeftAccountBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_cash_neft_account, root, attachToRoot, component);
    }

    public static TemplateCashNeftAccountBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Resolves to the two-argument overload, which inflates with no parent and does not
        // attach.
        return inflate(inflater, null);
    }

    @Deprecated
    public static TemplateCashNeftAccountBinding inflate(LayoutInflater inflater,
            Object component) {
        return (TemplateCashNeftAccountBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_cash_neft_account, null, false, component);
    }

    public static TemplateCashNeftAccountBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component to the overload below.
        return bind(view, null);
    }

    public static TemplateCashNeftAccountBinding bind(View view,
            Object component) {
        // The cast assumes view is the root of a template_cash_neft_account layout. A view from
        // another layout cannot yield this type.
        return (TemplateCashNeftAccountBinding) bind(component, view, LayoutResources.template_cash_neft_account);
    }
}
