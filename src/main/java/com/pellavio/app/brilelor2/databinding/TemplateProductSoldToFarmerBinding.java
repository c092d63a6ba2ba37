/*
 * Exposes the thirteen identified views of a sold-product row (name, variant, price, selected
 * quantity, image and insurance details), along with a presenter slot. Static methods inflate
 * template_product_sold_to_farmer or bind an existing view to it. Subclasses locate the views and
 * pass them to the constructor, which stores each one in a final field. The presenter lives in
 * mPresenter: setPresenter is left to the subclass to implement, while getPresenter reads the
 * field directly. The short bind and inflate overloads forward, with a null component, to the ones
 * that take it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.ProductSoldItemPresenter;

public abstract class TemplateProductSoldToFarmerBinding extends ViewDataBinding {

    public final TextView additionalInsuranceCost;
    public final TextView additionalInsuranceQuantity;
    public final TextView buyInsurance;
    public final View divider;
    public final TextView editLabel;
    public final ImageView image;
    public final TextView insuranceCost;
    public final TextView insuranceQuantity;
    public final TextView insuranceType;
    public final TextView name;
    public final TextView price;
    public final TextView selectedQuantity;
    public final TextView variant;

    /**
     * Protected so that a subclass's setPresenter can store into it; it stays null until a
     * subclass assigns it.
     */
    protected ProductSoldItemPresenter mPresenter;

    /**
     * Abstract: the subclass decides how the value reaches mPresenter and the views.
     */
    public abstract void setPresenter(ProductSoldItemPresenter presentationData);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public ProductSoldItemPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The views arrive in alphabetical parameter order by name, and subclasses must match it. Most
     * are TextViews, so a swapped pair would still compile but would wire the wrong view to the
     * wrong field.
     */
    protected TemplateProductSoldToFarmerBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, TextView additionalInsuranceCost,
                                                 TextView additionalInsuranceQuantity, TextView buyInsurance,
                                                 View divider, TextView editLabel, ImageView image,
                                                 TextView insuranceCost, TextView insuranceQuantity,
                                                 TextView insuranceType, TextView name, TextView price,
                                                 TextView selectedQuantity, TextView variant) {
        super(_bindingComponent, _root, _localFieldCount);
        this.additionalInsuranceCost = additionalInsuranceCost;
        this.additionalInsuranceQuantity = additionalInsuranceQuantity;
        this.buyInsurance = buyInsurance;
        this.divider = divider;
        this.editLabel = editLabel;
        this.image = image;
        this.insuranceCost = insuranceCost;
        this.insuranceQuantity = insuranceQuantity;
        this.insuranceType = insuranceType;
        this.name = name;
        this.price = price;
        this.selectedQuantity = selectedQuantity;
        this.variant = variant;
    }

    public static TemplateProductSoldToFarmerBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindView(view, null);
    }

    /**
     * Binds an existing view tree against template_product_sold_to_farmer and casts the result to
     * this type.
     */
    public static TemplateProductSoldToFarmerBinding bindView(View view,
                                                              Object component) {
        return (TemplateProductSoldToFarmerBinding) ViewDataBinding.bind(component, view, LayoutResources.template_product_sold_to_farmer);
    }

    /**
     * Inflates with no parent, so the row gets no container layout parameters until it is added.
     */
    public static TemplateProductSoldToFarmerBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * With attachToRoot false, the new row is returned unattached, and root only supplies its
     * layout parameters.
     */
    public static TemplateProductSoldToFarmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateProductSoldToFarmerBinding inflate(LayoutInflater inflater, Object component) {
        return (TemplateProductSoldToFarmerBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_product_sold_to_farmer, null, false, component);
    }

    @Deprecated
    public static TemplateProductSoldToFarmerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (TemplateProductSoldToFarmerBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_product_sold_to_farmer, root, attachToRoot, component);
    }

}
