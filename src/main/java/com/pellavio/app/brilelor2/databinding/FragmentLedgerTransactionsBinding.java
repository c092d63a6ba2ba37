/*
 * Abstract binding for the ledger transactions layout: it exposes thirteen views as final fields
 * and the state holder field, and it declares setViewData for a subclass. The inflate and bind
 * overloads without a component pass a null component to the forms that call inflateInternal or
 * the base bind with LayoutResources.fragment_ledger_transactions. The result is cast to this
 * type.
 */
package com.pellavio.app.brilelor2.databinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentLedgerTransactionsBinding extends androidx.databinding.ViewDataBinding {
public final android.widget.ImageView calendar;
public final android.widget.TextView dateRange;
public final android.widget.TextView feedFailure;
public final android.widget.ImageView filter;
/**
 * A constraint Group, so its visibility applies to every view it references.
 */
public final androidx.constraintlayout.widget.Group footerBg;
public final android.widget.TextView payment;
public final android.widget.TextView paymentLabel;
public final androidx.appcompat.widget.SwitchCompat penalty;
public final android.widget.ProgressBar progressBar;
public final android.widget.TextView purchase;
public final android.widget.TextView purchaseLabel;
public final androidx.recyclerview.widget.RecyclerView recyclerView;
public final android.view.View separator;
    /**
     * Holds the state holder from the most recent setViewData call, for the subclass's binding
     * pass to read.
     */
    protected credit.InvoiceStateHolder mViewData;
    protected FragmentLedgerTransactionsBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.ImageView calendar
        , android.widget.TextView dateRange
        , android.widget.TextView feedFailure
        , android.widget.ImageView filter
        , androidx.constraintlayout.widget.Group footerBg
        , android.widget.TextView payment
        , android.widget.TextView paymentLabel
        , androidx.appcompat.widget.SwitchCompat penalty
        , android.widget.ProgressBar progressBar
        , android.widget.TextView purchase
        , android.widget.TextView purchaseLabel
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.view.View separator
    ) {
        // The local field count is passed unchanged to the base class, which uses it for the
        // observed-field slots.
        super(_bindingComponent, _root, _localFieldCount);
        this.calendar = calendar;
        this.dateRange = dateRange;
        this.feedFailure = feedFailure;
        this.filter = filter;
        this.footerBg = footerBg;
        this.payment = payment;
        this.paymentLabel = paymentLabel;
        this.penalty = penalty;
        this.progressBar = progressBar;
        this.purchase = purchase;
        this.purchaseLabel = purchaseLabel;
        this.recyclerView = recyclerView;
        this.separator = separator;
    }
    public abstract void setViewData(credit.InvoiceStateHolder ViewData);
    public static FragmentLedgerTransactionsBinding inflate(android.view.LayoutInflater inflater) {
        // The default component is fetched but not used; the call delegates with a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    public static FragmentLedgerTransactionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentLedgerTransactionsBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The other inflate overloads that take a parent end here, and the cast expects this
        // layout to yield this binding type.
        return (FragmentLedgerTransactionsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_ledger_transactions, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentLedgerTransactionsBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates without a parent and without attaching.
        return (FragmentLedgerTransactionsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_ledger_transactions, null, false, component);
    }
    public static FragmentLedgerTransactionsBinding bind(android.view.View view) {
        // Same delegation with a null component, leading to the two-argument bind below.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    public static FragmentLedgerTransactionsBinding bind(android.view.View view, Object component) {
        // Passes the component first, then the view and the layout id, to the base bind, and casts
        // the result.
        return (FragmentLedgerTransactionsBinding)bind(component, view, LayoutResources.fragment_ledger_transactions);
    }
}
