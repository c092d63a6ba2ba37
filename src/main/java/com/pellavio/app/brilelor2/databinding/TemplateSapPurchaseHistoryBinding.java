/*
 * Declares the typed binding for the template_sap_purchase_history layout. It exposes eight views,
 * holds the PurchaseOrder variable for a subclass to bind, and offers static bind and inflate
 * factories that all route to ViewDataBinding with that layout resource.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.compoundviews.HeaderItemView;
import com.pellavio.app.brilelor2.model.PurchaseOrder;

public abstract class TemplateSapPurchaseHistoryBinding extends ViewDataBinding {
    
    /**
     * Protected so that a concrete subclass can set it, while the getter returns it as is.
     */
    protected PurchaseOrder mPurchaseOrder;

    /**
     * The value last passed to setPurchaseOrder; null until then.
     */
    @androidx.annotation.Nullable
    public PurchaseOrder getPurchaseOrder() {
        return mPurchaseOrder;
    }

    // view
    public final HeaderItemView amountTab;
    public final View horizontalDivider;
    public final HeaderItemView orderDateTab;
    public final ComposeView orderLinesRecyclerView;
    public final TextView preOrderId;
    public final HeaderItemView saleOrderTab;
    public final View verticalDivider1;
    public final View verticalDivider2;
    

/**
 * Stores the views that a subclass located, and passes localFieldCount through to the base class
 * for its observable slots.
 */
protected TemplateSapPurchaseHistoryBinding(Object bindingComponent,View root,int localFieldCount,HeaderItemView amountTab,View horizontalDivider,HeaderItemView orderDateTab,ComposeView orderLinesRecyclerView,TextView preOrderId,
         HeaderItemView saleOrderTab,View verticalDivider1,View verticalDivider2
    ) {
        super(bindingComponent, root, localFieldCount);
        this.amountTab=amountTab;
        this.horizontalDivider=horizontalDivider;
        this.orderDateTab=orderDateTab;
        this.orderLinesRecyclerView=orderLinesRecyclerView;
        this.preOrderId=preOrderId;
        this.saleOrderTab=saleOrderTab;
        this.verticalDivider1=verticalDivider1;
        this.verticalDivider2=verticalDivider2;
    }

    public static TemplateSapPurchaseHistoryBinding bind(View view, Object component) {
        // Binds a view that was already inflated from this layout, casting the result to this
        // type.
        return (TemplateSapPurchaseHistoryBinding) ViewDataBinding.bind(component,view,LayoutResources.template_sap_purchase_history);
    }

    public static TemplateSapPurchaseHistoryBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * Behaves like the four-argument overload with a null component.
     */
    public static TemplateSapPurchaseHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static TemplateSapPurchaseHistoryBinding inflate(LayoutInflater inflater,ViewGroup root,boolean attachToRoot,Object component) {
        return (TemplateSapPurchaseHistoryBinding) ViewDataBinding.inflateInternal(inflater,LayoutResources.template_sap_purchase_history,root,attachToRoot,component);
    }

    /**
     * Inflates without a parent, using a null root and attachToRoot false, so the caller must
     * attach the returned root view itself.
     */
    public static TemplateSapPurchaseHistoryBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static TemplateSapPurchaseHistoryBinding inflate(LayoutInflater inflater, Object component) {
        return (TemplateSapPurchaseHistoryBinding) ViewDataBinding.inflateInternal(inflater,LayoutResources.template_sap_purchase_history,null,false,component);
    }
}
