/*
 * Declares the typed handle for the sale cart row: ten views exposed as final fields and one
 * SaleCartItem slot, mSaleCartItem. The implementation reads that slot to fill the name, quantity
 * and variant text. The static factories either bind an existing view or inflate
 * template_sale_cart, and all of them go through ViewDataBinding.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.model.SaleCartItem;

public abstract class TemplateSaleCartBinding extends ViewDataBinding {
    public final TextView btnUpdate;
    public final TextView btnUpdatePrice;
    public final ImageView deleteIcon;
    public final ImageView plusIcon;
    public final ImageView productImage;
    public final TextView productName;
    public final EditText productQuantity;
    public final TextView productVariant;
    public final LinearLayout quantityLayout;
    public final EditText sellingPrice;
    /**
     * executeBindings reads this slot. When it is null, name and variant are passed as null and
     * the quantity is shown as "0".
     */
    protected SaleCartItem mSaleCartItem;
    protected TemplateSaleCartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnUpdate
        , TextView btnUpdatePrice
        , ImageView deleteIcon
        , ImageView plusIcon
        , ImageView productImage
        , TextView productName
        , EditText productQuantity
        , TextView productVariant
        , LinearLayout quantityLayout
        , EditText sellingPrice
        ) {
        // The implementation passes 0 for _localFieldCount, so no observable fields are tracked.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnUpdate = btnUpdate;
        this.btnUpdatePrice = btnUpdatePrice;
        this.deleteIcon = deleteIcon;
        this.plusIcon = plusIcon;
        this.productImage = productImage;
        this.productName = productName;
        this.productQuantity = productQuantity;
        this.productVariant = productVariant;
        this.quantityLayout = quantityLayout;
        // Each view is assigned once and stays the same for the life of the binding.
        this.sellingPrice = sellingPrice;
    }
    public static TemplateSaleCartBinding bindWithComponent(View root, Object bindingComponent) {
        // The layout ID picks which binding class the library builds for root, and the cast
        // expects this type.
        return (TemplateSaleCartBinding)ViewDataBinding.bind(bindingComponent, root, LayoutResources.template_sale_cart);
    }
    public static TemplateSaleCartBinding bind(View root) {
        // The return value is ignored, and null is passed on as the component.
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(root, null);
    }
    public static TemplateSaleCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Hands over to the four-argument form with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static TemplateSaleCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, a non-null root
        // only lends layout parameters.
        return (TemplateSaleCartBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_sale_cart, root, attachToRoot, bindingComponent);
    }
    public static TemplateSaleCartBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Hands over to the two-argument form, which inflates with no parent.
        return inflate(inflater, null);
    }
    @Deprecated
    public static TemplateSaleCartBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Inflates with no parent and no attaching, so the row comes back detached.
        return (TemplateSaleCartBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_sale_cart, null, false, bindingComponent);
    }
}
