/*
 * Abstract binding for the ledger detail layout: it holds four views as final fields and the state
 * holder field, and it declares setViewData for the subclass to implement. The inflate and bind
 * overloads without a component pass null into the two-argument inflate/bind forms. Those forms
 * call inflateInternal or the base bind with LayoutResources.fragment_ledger_detail and cast the
 * result.
 */
package com.pellavio.app.brilelor2.databinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class FragmentLedgerDetailBinding extends androidx.databinding.ViewDataBinding {
public final android.widget.TextView downloadInvoice;
public final android.widget.TextView feedFailure;
public final android.widget.ProgressBar progressBar;
public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Holds the state holder most recently passed to setViewData; the subclass's binding pass
     * reads it.
     */
    protected credit.InvoiceStateHolder mViewData;
    protected FragmentLedgerDetailBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , android.widget.TextView downloadInvoice
        , android.widget.TextView feedFailure
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.downloadInvoice = downloadInvoice;
        this.feedFailure = feedFailure;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }
    public abstract void setViewData(credit.InvoiceStateHolder ViewData);
    public static FragmentLedgerDetailBinding inflate(android.view.LayoutInflater inflater) {
        // The returned default component is not used; the call delegates with a null component.
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }
    public static FragmentLedgerDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static FragmentLedgerDetailBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        // The other inflate overloads that take a parent end here. The cast expects the layout to
        // produce an instance of this binding type.
        return (FragmentLedgerDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_ledger_detail, root, attachToRoot, component);
    }
    @Deprecated
    public static FragmentLedgerDetailBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (FragmentLedgerDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, LayoutResources.fragment_ledger_detail, null, false, component);
    }
    public static FragmentLedgerDetailBinding bind(android.view.View view) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    public static FragmentLedgerDetailBinding bind(android.view.View view, Object component) {
        // Also the route taken by bind(View), with a null component.
        return (FragmentLedgerDetailBinding)bind(component, view, LayoutResources.fragment_ledger_detail);
    }
}
