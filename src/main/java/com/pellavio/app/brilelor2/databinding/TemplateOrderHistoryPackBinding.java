/*
 * Holds typed references to the image, layout, quantity and variant label views of an order
 * history pack row, along with a protected field for its OrderHistoryStockMoveLineViewData. The
 * inflate and bind overloads without a component call DataBindingUtil.getDefaultComponent() and
 * then delegate with a null component. The overloads that take a component call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * LayoutResources.template_order_history_pack. The view fields are final and set only in the
 * constructor.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.orderhistory.presentation.models.OrderHistoryStockMoveLineViewData;

public abstract class TemplateOrderHistoryPackBinding extends ViewDataBinding {

    public final ImageView image;

    public final ConstraintLayout packLayout;

    public final TextView quantity;

    public final TextView variantPackLabel;
    /**
     * Protected slot for the line view data; this class declares no setter for it.
     */
    protected OrderHistoryStockMoveLineViewData mPackLine;
    /**
     * The four views are stored exactly as the subclass provides them.
     */
    protected TemplateOrderHistoryPackBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              ImageView image, ConstraintLayout packLayout, TextView quantity, TextView variantPackLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.packLayout = packLayout;
        this.quantity = quantity;
        this.variantPackLabel = variantPackLabel;
    }

    public static TemplateOrderHistoryPackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to the four-argument overload.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateOrderHistoryPackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // With attachToRoot true the row is added to root; with false, root only supplies layout
        // parameters.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_order_history_pack, root, attachToRoot, component);
    }

    public static TemplateOrderHistoryPackBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    public static TemplateOrderHistoryPackBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent and leaves the view unattached.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_order_history_pack, null, false, component);
    }

    public static TemplateOrderHistoryPackBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindInternal(view, null);
    }

    public static TemplateOrderHistoryPackBinding bindInternal(View view, Object component) {
        // Null passes the cast, but a binding of another type makes it throw ClassCastException.
        return (TemplateOrderHistoryPackBinding) ViewDataBinding.bind(component, view, LayoutResources.template_order_history_pack);
    }

}
