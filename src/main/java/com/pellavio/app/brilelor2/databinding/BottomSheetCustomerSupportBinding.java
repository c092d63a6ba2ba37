/*
 * Base binding for the bottom_sheet_customer_support layout. It holds an image, three text views
 * including the yes and no choices, two plain Views and a progress bar. bind wraps a view that was
 * already inflated, and inflate creates the layout. The overloads without a component pass null to
 * the overloads that take one, and those call ViewDataBinding with
 * LayoutResources.bottom_sheet_customer_support.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

public abstract class BottomSheetCustomerSupportBinding extends ViewDataBinding {
    @NonNull
    public final ImageView customerServiceImage;

    @NonNull
    public final TextView customerSubText;

    @NonNull
    public final TextView customerText;

    /**
     * Typed as a plain View, the same as lineView, so only View methods are available on it.
     */
    @NonNull
    public final View lineVertical;

    @NonNull
    public final View lineView;

    /**
     * Text view for the no choice; yes is a separate TextView field.
     */
    @NonNull
    public final TextView no;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView yes;

    /**
     * Parameters run in alphabetical order, from customerServiceImage to yes. The subclass must
     * supply its slots in this order, not in slot order.
     */
    protected BottomSheetCustomerSupportBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView customerServiceImage, TextView customerSubText,
            TextView customerText, View lineVertical, View lineView, TextView no,
            ProgressBar progressBar, TextView yes) {
        super(_bindingComponent, _root, _localFieldCount);
        this.customerServiceImage = customerServiceImage;
        this.customerSubText = customerSubText;
        this.customerText = customerText;
        this.lineVertical = lineVertical;
        this.lineView = lineView;
        this.no = no;
        this.progressBar = progressBar;
        this.yes = yes;
    }

    @SuppressWarnings ("deprecation")
    public static BottomSheetCustomerSupportBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes this layout id maps to this binding type.
        return (BottomSheetCustomerSupportBinding) ViewDataBinding.bind(component, view, LayoutResources.bottom_sheet_customer_support);
    }

    public static BottomSheetCustomerSupportBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return bind(view, null);
    }

    @NonNull
    public static BottomSheetCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings ("deprecation")
    public static BottomSheetCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Uses root and attachToRoot as LayoutInflater does; the view joins root only when
        // attachToRoot is true.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.bottom_sheet_customer_support, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component and inflates with no parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings ("deprecation")
    public static BottomSheetCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // With a null root and attachToRoot false, the returned view has no parent.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.bottom_sheet_customer_support, null, false, component);
    }
}
