/*
 * Holds typed references to the ledger row's amount, outstanding amount, purchase date, purchase
 * type image and transaction type views. It also has a protected Transaction field that subclasses
 * can use. The parameterless-component inflate calls and bind call
 * DataBindingUtil.getDefaultComponent(). They then delegate with a null component to the overloads
 * that call ViewDataBinding.inflateInternal or bind with LayoutResources.template_ledger. The view
 * fields are final and assigned only in the constructor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.model.Transaction;

public abstract class TemplateLedgerBinding extends ViewDataBinding {

    public final TextView amount;

    public final TextView outstandingAmount;

    public final TextView purchaseDate;

    public final ImageView purchaseTypeImage;

    public final TextView transactionType;
    protected Transaction mAdapterLedger;
    /**
     * Each view argument is stored as given; the subclass decides which view goes into which
     * field.
     */
    protected TemplateLedgerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView amount, TextView outstandingAmount, TextView purchaseDate, ImageView purchaseTypeImage, TextView transactionType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.outstandingAmount = outstandingAmount;
        this.purchaseDate = purchaseDate;
        this.purchaseTypeImage = purchaseTypeImage;
        this.transactionType = transactionType;
    }

    public static TemplateLedgerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component; the result is the binding for the newly inflated
        // template_ledger layout.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateLedgerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the new view is added to root; otherwise root, if not null, only
        // supplies layout parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_ledger, root, attachToRoot, component);
    }

    public static TemplateLedgerBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static TemplateLedgerBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and does not attach the view, so the caller must add binding's
        // root to a container.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_ledger, null, false, component);
    }

    public static TemplateLedgerBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    public static TemplateLedgerBinding bindInternal(View view, Object component) {
        // A binding of a different type in the result makes the cast throw ClassCastException,
        // while null passes through.
        return (TemplateLedgerBinding) ViewDataBinding.bind(component, view, LayoutResources.template_ledger);
    }

}
