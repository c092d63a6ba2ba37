/*
 * Declares the views of the dialog for editing a sale item's price and quantity, plus one layout
 * variable, a FarmerSaleItemPresenter. A subclass passes twenty-three views to the constructor,
 * which stores them in final fields, and it implements setPresenter; getPresenter reads mPresenter
 * back. The static bind and inflate methods all resolve to
 * LayoutResources.dialog_edit_price_and_qty and cast the created binding to this type, so that
 * layout must be registered with this binding.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerSaleItemPresenter;
import com.pellavio.app.brilelor2.features.productlist.presentation.customview.AddProductButton;

public abstract class DialogEditPriceAndQtyBinding extends ViewDataBinding {

    /**
     * A custom view from the product list feature, stored the same way as the platform widgets.
     */
    @NonNull
    public final AddProductButton addProductButton;

    @NonNull
    public final TextView addQuantityLabel;

    @NonNull
    public final ImageView dismissButton;

    @NonNull
    public final View divider1;

    @NonNull
    public final View divider2;

    @NonNull
    public final View divider5;

    @NonNull
    public final Button done;

    /**
     * Guidelines are ConstraintLayout helpers that position other views and draw nothing
     * themselves.
     */
    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final TextView enterPriceLabel;

    @NonNull
    public final EditText enteredPrice;

    @NonNull
    public final TextView errorTitle;

    @NonNull
    public final ImageView image;

    /**
     * Hosts Jetpack Compose content inside this view-based layout.
     */
    @NonNull
    public final ComposeView insuranceCompose;

    @NonNull
    public final TextView name;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView saleItemQuantity;

    @NonNull
    public final TextView sellingPrice;

    @NonNull
    public final TextView sellingPriceLabel;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final TextView totalPrice;

    @NonNull
    public final TextView totalPriceLabel;

    @NonNull
    public final TextView variant;

    @NonNull
    public final TextView warning;

    /**
     * Protected so the subclass that implements setPresenter can write it; it is the only layout
     * variable declared here.
     */
    protected FarmerSaleItemPresenter mPresenter;

    /**
     * The twenty-three views arrive in the same order as the fields and are stored once; no field
     * is reassigned.
     */
    protected DialogEditPriceAndQtyBinding(Object _bindingComponent, View _root,
        int _localFieldCount, AddProductButton addProductButton, TextView addQuantityLabel,
        ImageView dismissButton, View divider1, View divider2, View divider5, Button done,
        Guideline endGuideline, TextView enterPriceLabel, EditText enteredPrice,
        TextView errorTitle, ImageView image, ComposeView insuranceCompose, TextView name,
        ProgressBar progressBar, TextView saleItemQuantity, TextView sellingPrice,
        TextView sellingPriceLabel, Guideline startGuideline, TextView totalPrice,
        TextView totalPriceLabel, TextView variant, TextView warning) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addProductButton = addProductButton;
        this.addQuantityLabel = addQuantityLabel;
        this.dismissButton = dismissButton;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider5 = divider5;
        this.done = done;
        this.endGuideline = endGuideline;
        this.enterPriceLabel = enterPriceLabel;
        this.enteredPrice = enteredPrice;
        this.errorTitle = errorTitle;
        this.image = image;
        this.insuranceCompose = insuranceCompose;
        this.name = name;
        this.progressBar = progressBar;
        this.saleItemQuantity = saleItemQuantity;
        this.sellingPrice = sellingPrice;
        this.sellingPriceLabel = sellingPriceLabel;
        this.startGuideline = startGuideline;
        this.totalPrice = totalPrice;
        this.totalPriceLabel = totalPriceLabel;
        this.variant = variant;
        this.warning = warning;
    }

    /**
     * Implemented by the subclass; the argument may be null.
     */
    public abstract void setPresenter(@Nullable FarmerSaleItemPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public FarmerSaleItemPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DialogEditPriceAndQtyBinding bindView(@NonNull View view, @Nullable Object component) {
        // The cast fails with ClassCastException if the layout id is mapped to a different binding
        // type.
        return ((DialogEditPriceAndQtyBinding)bind(component, view, LayoutResources.dialog_edit_price_and_qty));
    }

    @NonNull
    public static DialogEditPriceAndQtyBinding bind(@NonNull View root) {
        // The default component is read but unused; bindView is called with null.
        DataBindingUtil.getDefaultComponent();
        return bindView(root, null);
    }

    @NonNull
    public static DialogEditPriceAndQtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Forwards to the four-argument overload with a null component.
        return inflate(inflater, viewGroup, attachToRoot, null);
    }

    @NonNull
    @Deprecated
    public static DialogEditPriceAndQtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        // viewGroup may be null; with attachToRoot true, the inflated root is added to it.
        return ((DialogEditPriceAndQtyBinding)inflateInternal(inflater,  LayoutResources.dialog_edit_price_and_qty, viewGroup, attachToRoot, component));
    }

    @NonNull
    public static DialogEditPriceAndQtyBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Uses no parent and attachToRoot false, so the returned root is detached and the caller
        // must add it.
        return inflate(inflater, null);
    }

    @NonNull
    @Deprecated
    public static DialogEditPriceAndQtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Behaves like the four-argument form called with a null parent.
        return ((DialogEditPriceAndQtyBinding) inflateInternal(inflater, LayoutResources.dialog_edit_price_and_qty, null, false, component));
    }
}
