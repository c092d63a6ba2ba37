/*
 * Declares the typed holder for the template_credit layout: thirteen text views for credit limits,
 * usage and overdue amounts with their labels, and a slot for the Credit model they display.
 * Static factories either inflate the layout or bind an existing view tree through this layout id.
 * A concrete subclass implements setCredit to take the model and fill the views.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.ledger.model.Credit;

public abstract class TemplateCreditBinding extends ViewDataBinding {

    /**
     * Every view reference here is final, so the constructor fixes it for the binding's lifetime.
     */
    public final TextView availableOverdueLimit;

    public final TextView availableOverdueLimitLabel;

    public final TextView creditLimit;

    public final TextView creditLimitLabel;

    public final TextView creditLimitUsed;

    public final TextView creditLineLabel;

    public final TextView outstandingLabel;

    public final TextView overdueAmount;

    public final TextView overdueAmountLabel;

    public final TextView totalOverdueAmountLabel;

    public final TextView totalOverdueLimit;

    public final TextView totalSanctionCreditLimt;

    public final TextView totalSanctionLimitLabel;

    @NonNull
    public static TemplateCreditBinding bindInternal(@NonNull View rootView, @Nullable Object bindingComponent) {
        return (TemplateCreditBinding) ViewDataBinding.bind(bindingComponent, rootView, LayoutResources.template_credit);
    }

    /**
     * Uses a null component, falling back to the default data binding component.
     */
    public static TemplateCreditBinding bind(View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    @NonNull
    public static TemplateCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static TemplateCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (TemplateCreditBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_credit, root, attachToRoot, component);
    }

    @NonNull
    public static TemplateCreditBinding inflate(@NonNull LayoutInflater inflater) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static TemplateCreditBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TemplateCreditBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_credit, null, false, component);
    }

    /**
     * Protected, so a subclass implementing setCredit can keep the model here.
     */
    protected Credit mCredit;

    /**
     * Takes the thirteen views in alphabetical order of their names. A subclass must pass each
     * inflated view in its exact position: neighbouring parameters share the TextView type, so a
     * swap would compile but show data in the wrong view.
     */
    protected TemplateCreditBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView availableOverdueLimit,
            TextView availableOverdueLimitLabel, TextView creditLimit, TextView creditLimitLabel, TextView creditLimitUsed,
            TextView creditLineLabel, TextView outstandingLabel, TextView overdueAmount, TextView overdueAmountLabel,
            TextView totalOverdueAmountLabel, TextView totalOverdueLimit, TextView totalSanctionCreditLimt,
            TextView totalSanctionLimitLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.availableOverdueLimit = availableOverdueLimit;
        this.availableOverdueLimitLabel = availableOverdueLimitLabel;
        this.creditLimit = creditLimit;
        this.creditLimitLabel = creditLimitLabel;
        this.creditLimitUsed = creditLimitUsed;
        this.creditLineLabel = creditLineLabel;
        this.outstandingLabel = outstandingLabel;
        this.overdueAmount = overdueAmount;
        this.overdueAmountLabel = overdueAmountLabel;
        this.totalOverdueAmountLabel = totalOverdueAmountLabel;
        this.totalOverdueLimit = totalOverdueLimit;
        this.totalSanctionCreditLimt = totalSanctionCreditLimt;
        this.totalSanctionLimitLabel = totalSanctionLimitLabel;
    }

    /**
     * The parameter is marked Nullable, so implementations must accept null.
     */
    public abstract void setCredit(@Nullable Credit Credit);
}
