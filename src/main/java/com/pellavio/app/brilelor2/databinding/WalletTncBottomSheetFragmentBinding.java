/*
 * Declares the binding for the wallet terms bottom-sheet layout, exposing its header, description
 * and product-dates TextViews with no bound variables. The static methods bind an existing view or
 * inflate wallet_tnc_bottom_sheet_fragment and return its binding through ViewDataBinding. The
 * text itself must be set by callers directly on these fields.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class WalletTncBottomSheetFragmentBinding extends ViewDataBinding {
    @NonNull
    public final TextView description;
    @NonNull
    public final TextView header;
    @NonNull
    public final TextView productDatesList;

    /**
     * Parameter order is description, header, productDatesList; the subclass casts its slots in
     * this same order.
     */
    protected WalletTncBottomSheetFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView description
            , TextView header
            , TextView productDatesList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.description = description;
        this.header = header;
        this.productDatesList = productDatesList;
    }

    @NonNull
    public static WalletTncBottomSheetFragmentBinding bindLayout(@NonNull View view, Object _bindingComponent) {
        // The cast assumes the view came from wallet_tnc_bottom_sheet_fragment.
        return (WalletTncBottomSheetFragmentBinding) ViewDataBinding.bind(_bindingComponent, view, LayoutResources.wallet_tnc_bottom_sheet_fragment);
    }

    @NonNull
    public static WalletTncBottomSheetFragmentBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Binds with a null binding component.
        return bindLayout(view, null);
    }

    @NonNull
    public static WalletTncBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument form with a null component.
        return inflate(inflater, root, attachToParent, null);
    }

    @Deprecated
    @NonNull
    public static WalletTncBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToParent, @Nullable Object _bindingComponent) {
        // Inflates under root, attaching only when attachToParent is true.
        return (WalletTncBottomSheetFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.wallet_tnc_bottom_sheet_fragment, root, attachToParent, _bindingComponent);
    }

    @NonNull
    public static WalletTncBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    public static WalletTncBottomSheetFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object _bindingComponent) {
        // Inflates with no parent and without attaching.
        return (WalletTncBottomSheetFragmentBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.wallet_tnc_bottom_sheet_fragment, null, false, _bindingComponent);
    }
}
