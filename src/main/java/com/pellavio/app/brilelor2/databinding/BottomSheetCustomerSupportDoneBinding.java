/*
 * Base binding for the bottom_sheet_customer_support_done layout, which holds a title, a subtitle
 * and an okay text view. bind wraps a view that was already inflated, and inflate creates the
 * layout. The overloads without a component pass null to the overloads that take one, and those
 * call ViewDataBinding with LayoutResources.bottom_sheet_customer_support_done.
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

public abstract class BottomSheetCustomerSupportDoneBinding extends ViewDataBinding {
    @NonNull
    public final TextView customerSubText;

    @NonNull
    public final TextView customerText;

    @NonNull
    public final TextView okay;

    /**
     * Parameters are in alphabetical order, customerSubText before customerText. The subclass must
     * pass its slots in this order.
     */
    protected BottomSheetCustomerSupportDoneBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView customerSubText, TextView customerText, TextView okay) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerSubText = customerSubText;
        this.customerText = customerText;
        this.okay = okay;
    }

    @SuppressWarnings ("deprecation")
    public static BottomSheetCustomerSupportDoneBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on this layout id mapping to this binding type.
        return (BottomSheetCustomerSupportDoneBinding) ViewDataBinding.bind(component, view, LayoutResources.bottom_sheet_customer_support_done);
    }

    public static BottomSheetCustomerSupportDoneBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return bind(view, null);
    }

    @NonNull
    public static BottomSheetCustomerSupportDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings ("deprecation")
    public static BottomSheetCustomerSupportDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Follows LayoutInflater rules: the view is added to root only when attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.bottom_sheet_customer_support_done, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetCustomerSupportDoneBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component and inflates with no parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings ("deprecation")
    public static BottomSheetCustomerSupportDoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null root and attachToRoot false return the view without a parent.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.bottom_sheet_customer_support_done, null, false, component);
    }
}
