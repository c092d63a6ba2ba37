/*
 * Declares the view fields and entry points for the savings template layout: a subclass
 * constructor passes in thirteen views, which are kept as public final fields, and mSavingLine
 * holds the SavingLine that subclass binds. The static bind and inflate methods all lead to
 * ViewDataBinding.bind or inflateInternal with the template_savings layout id. Callers receive the
 * concrete binding typed as this class, and setSavingLine is left for the subclass to implement.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.model.SavingLine;

public abstract class TemplateSavingsBinding extends ViewDataBinding {

    public final Barrier barrier;
    public final TextView cashbackTitle;
    public final TextView creditDate;
    public final TextView deliveryDateText;
    public final TextView discountPercent;
    public final TextView invoicedPrice;
    public final TextView invoicedPriceText;
    public final TextView priceText;
    public final TextView productMrp;
    public final TextView productName;
    public final TextView savingsText;
    public final TextView totalSavings;
    public final Group viewsGroup;
    /**
     * Last value given to setSavingLine, null until then; the subclass reads it when it rebinds.
     */
    @Bindable
    protected SavingLine mSavingLine;

    protected TemplateSavingsBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Barrier barrier
            , TextView cashbackTitle
            , TextView creditDate
            , TextView deliveryDateText
            , TextView discountPercent
            , TextView invoicedPrice
            , TextView invoicedPriceText
            , TextView priceText
            , TextView productMrp
            , TextView productName
            , TextView savingsText
            , TextView totalSavings
            , Group viewsGroup
    ) {
        // _localFieldCount is the number of observable slots the base class tracks; the savings
        // implementation passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.cashbackTitle = cashbackTitle;
        this.creditDate = creditDate;
        this.deliveryDateText = deliveryDateText;
        this.discountPercent = discountPercent;
        this.invoicedPrice = invoicedPrice;
        this.invoicedPriceText = invoicedPriceText;
        this.priceText = priceText;
        this.productMrp = productMrp;
        this.productName = productName;
        this.savingsText = savingsText;
        this.totalSavings = totalSavings;
        this.viewsGroup = viewsGroup;
    }

    /**
     * Binds an already-inflated view and passes the template_savings layout id so the binding
     * created matches this layout.
     */
    public static TemplateSavingsBinding bindWithComponent(@NonNull View view, @Nullable Object deBindingComponent) {
        return (TemplateSavingsBinding) ViewDataBinding.bind(deBindingComponent, view, LayoutResources.template_savings);
    }

    public static TemplateSavingsBinding bind(@NonNull View view) {
        // The returned default component is not used; a null component is passed on instead.
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, null);
    }

    public static TemplateSavingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with a null component.
        return inflate(inflater, root, attachToRoot, null);
    }

    @Deprecated
    public static TemplateSavingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object deBindingComponent) {
        // No cast is needed here because inflateInternal's generic return type is inferred from
        // this method's return type.
        return ViewDataBinding.inflateInternal(inflater, LayoutResources.template_savings, root, attachToRoot, deBindingComponent);
    }

    public static TemplateSavingsBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the two-argument overload with a null component, which inflates with no
        // parent and without attaching.
        return inflate(inflater, null);
    }

    @Deprecated
    public static TemplateSavingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object deBindingComponent) {
        // With a null parent, no parent layout parameters are applied, and because attachToRoot is
        // false the caller must add the returned root view itself.
        return (TemplateSavingsBinding) ViewDataBinding.inflateInternal(inflater, LayoutResources.template_savings, null, false, deBindingComponent);
    }

    /**
     * TemplateSavingsBindingImpl stores the line in mSavingLine, marks it dirty and schedules a
     * rebind.
     */
    public abstract void setSavingLine(@Nullable SavingLine savingLine);

}
