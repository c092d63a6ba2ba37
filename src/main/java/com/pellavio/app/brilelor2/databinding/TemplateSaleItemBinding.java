/*
 * Declares the typed handle for the farmer sale item row: twenty-six views exposed as final
 * fields, assigned once in the constructor, and one FarmerSaleItemPresenter slot. setPresenter is
 * left to subclasses, and getPresenter returns whatever mPresenter holds at the time. The static
 * factories either bind an existing view to template_sale_item or inflate it, and each goes
 * through ViewDataBinding. Callers reach the views through these fields instead of looking them up
 * by ID.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.FarmerSaleItemPresenter;

public abstract class TemplateSaleItemBinding extends ViewDataBinding {
    /**
     * Every view field is final, so a binding keeps the same view objects for its whole life, and
     * each field is set from the matching constructor argument.
     */
    public final LinearLayout addUniqueCodeLayout;
    public final TextView addUniqueuCodeLable;
    public final TextView additionalInsuranceQty;
    public final TextView additionalInsuranceRate;
    public final LinearLayout callCodeCompletedLayout;
    public final TextView editLabel;
    public final ImageView image;
    public final TextView insuranceInfo;
    public final TextView insurancePolicyName;
    public final TextView insuranceQty;
    public final TextView insuranceRate;
    public final TextView name;
    public final TextView policyRemoved;
    public final TextView previouslyEnteredAmount;
    public final TextView price;
    public final TextView priceInfo;
    public final TextView selectedQuantity;
    public final TextView showPolicyDetail;
    public final TextView totalCodeTOScan;
    public final TextView uniqueuCodeCount;
    public final TextView variant;
    /**
     * The four divider fields are typed as plain View, so only View methods are available on them
     * without a cast.
     */
    public final View verticalDivider;
    public final View verticalDivider1;
    public final View verticalDivider2;
    public final View verticalDivider3;
    public final TextView viewScannedCode;
    /**
     * Protected so a subclass can store into it; getPresenter returns it as is, so callers must
     * allow for null.
     */
    protected FarmerSaleItemPresenter mPresenter;
    /**
     * Parameters are assigned by name to the fields of the same name, so their order matters.
     * Swapping two TextView arguments would still compile but would wire the wrong views.
     */
    protected TemplateSaleItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout addUniqueCodeLayout
        , TextView addUniqueuCodeLable
        , TextView additionalInsuranceQty
        , TextView additionalInsuranceRate
        , LinearLayout callCodeCompletedLayout
        , TextView editLabel
        , ImageView image
        , TextView insuranceInfo
        , TextView insurancePolicyName
        , TextView insuranceQty
        , TextView insuranceRate
        , TextView name
        , TextView policyRemoved
        , TextView previouslyEnteredAmount
        , TextView price
        , TextView priceInfo
        , TextView selectedQuantity
        , TextView showPolicyDetail
        , TextView totalCodeTOScan
        , TextView uniqueuCodeCount
        , TextView variant
        , View verticalDivider
        , View verticalDivider1
        , View verticalDivider2
        , View verticalDivider3
        , TextView viewScannedCode
        ) {
        // Passes the component, the root and the count of observed fields to ViewDataBinding
        // before any view is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.addUniqueCodeLayout = addUniqueCodeLayout;
        this.addUniqueuCodeLable = addUniqueuCodeLable;
        this.additionalInsuranceQty = additionalInsuranceQty;
        this.additionalInsuranceRate = additionalInsuranceRate;
        this.callCodeCompletedLayout = callCodeCompletedLayout;
        this.editLabel = editLabel;
        this.image = image;
        this.insuranceInfo = insuranceInfo;
        this.insurancePolicyName = insurancePolicyName;
        this.insuranceQty = insuranceQty;
        this.insuranceRate = insuranceRate;
        this.name = name;
        this.policyRemoved = policyRemoved;
        this.previouslyEnteredAmount = previouslyEnteredAmount;
        this.price = price;
        this.priceInfo = priceInfo;
        this.selectedQuantity = selectedQuantity;
        this.showPolicyDetail = showPolicyDetail;
        this.totalCodeTOScan = totalCodeTOScan;
        this.uniqueuCodeCount = uniqueuCodeCount;
        this.variant = variant;
        this.verticalDivider = verticalDivider;
        this.verticalDivider1 = verticalDivider1;
        this.verticalDivider2 = verticalDivider2;
        this.verticalDivider3 = verticalDivider3;
        this.viewScannedCode = viewScannedCode;
    }
    /**
     * Abstract, so how the presenter is stored and whether setting it schedules a rebind are left
     * to the subclass.
     */
    public abstract void setPresenter(FarmerSaleItemPresenter presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public FarmerSaleItemPresenter getPresenter() {
        return mPresenter;
    }
    public static TemplateSaleItemBinding bindWithComponent(View root, Object bindingComponent) {
        // The layout ID selects which binding class the library creates for root, and the cast
        // assumes it is this one.
        return (TemplateSaleItemBinding)ViewDataBinding.bind(bindingComponent, root, LayoutResources.template_sale_item);
    }
    public static TemplateSaleItemBinding bind(View root) {
        // The return value is discarded, and null is handed on as the component.
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(root, null);
    }
    public static TemplateSaleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Defers to the four-argument form with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }
    @Deprecated
    public static TemplateSaleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        // With attachToRoot true the new tree is added to root; with false, a non-null root only
        // lends layout parameters.
        return (TemplateSaleItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_sale_item, root, attachToRoot, bindingComponent);
    }
    public static TemplateSaleItemBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument form, which inflates with no parent.
        return inflate(inflater, null);
    }
    @Deprecated
    public static TemplateSaleItemBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // No parent and no attaching, so the row comes back detached, ready for the caller to add
        // it to a container.
        return (TemplateSaleItemBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_sale_item, null, false, bindingComponent);
    }
}
