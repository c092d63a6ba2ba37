/*
 * Base binding for the bottom_sheet_bidding_option layout. It holds eleven views: two images,
 * three text views, two text-input layouts, two edit texts, a plain View and a progress bar. bind
 * wraps a view that already exists, and inflate creates the layout. The overloads without a
 * component pass null to the ones that take a component, and those call ViewDataBinding with
 * LayoutResources.bottom_sheet_bidding_option.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.pellavio.app.brilelor2.LayoutResources;

public abstract class BottomSheetBiddingOptionBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cancel;

    @NonNull
    public final TextInputLayout expectedPrice;

    @NonNull
    public final TextInputLayout expectedQuantity;

    /**
     * Typed as a plain View, so no widget-specific methods are available through this field.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final TextInputEditText priceText;

    @NonNull
    public final TextView productDetail;

    @NonNull
    public final ImageView productImage;

    @NonNull
    public final TextView productText;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * An edit text, unlike expectedQuantity, which is typed as the TextInputLayout.
     */
    @NonNull
    public final TextInputEditText quantityText;

    @NonNull
    public final TextView submit;

    /**
     * The views arrive in alphabetical order of parameter name, from cancel to submit. The
     * subclass must pass its array slots in this order, which differs from the slot numbering.
     */
    protected BottomSheetBiddingOptionBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView cancel, TextInputLayout expectedPrice,
            TextInputLayout expectedQuantity, View lineView, TextInputEditText priceText,
            TextView productDetail, ImageView productImage, TextView productText,
            ProgressBar progressBar, TextInputEditText quantityText, TextView submit) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancel = cancel;
        this.expectedPrice = expectedPrice;
        this.expectedQuantity = expectedQuantity;
        this.lineView = lineView;
        this.priceText = priceText;
        this.productDetail = productDetail;
        this.productImage = productImage;
        this.productText = productText;
        this.progressBar = progressBar;
        this.quantityText = quantityText;
        this.submit = submit;
    }

    @SuppressWarnings ("deprecation")
    public static BottomSheetBiddingOptionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast depends on ViewDataBinding returning this type for the
        // bottom_sheet_bidding_option id.
        return (BottomSheetBiddingOptionBinding) ViewDataBinding.bind(component, view, LayoutResources.bottom_sheet_bidding_option);
    }

    public static BottomSheetBiddingOptionBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return bind(view, null);
    }

    @NonNull
    public static BottomSheetBiddingOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings ("deprecation")
    public static BottomSheetBiddingOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under root, attaching it only when attachToRoot is true, and returns
        // the binding for it.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.bottom_sheet_bidding_option, root, attachToRoot, component);
    }

    @NonNull
    public static BottomSheetBiddingOptionBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component; the view comes back without a parent.
        return inflate(inflater, null);
    }

    @Deprecated
    @NonNull
    @SuppressWarnings ("deprecation")
    public static BottomSheetBiddingOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passing root null and attachToRoot false returns the inflated root without a parent.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.bottom_sheet_bidding_option, null, false, component);
    }
}
