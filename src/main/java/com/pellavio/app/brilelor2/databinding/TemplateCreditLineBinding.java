/*
 * Declares the three views of a credit line row and its presenter slot. Its static entry points
 * either inflate the template_credit_line layout or attach to a view already inflated from it, and
 * each returns the concrete binding cast to this type. The subclass implements setPresenter and
 * turns the presenter into text, an icon and visibility on those views.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;

import ledger.ui.CreditLineItem;

public abstract class TemplateCreditLineBinding extends ViewDataBinding {
    @NonNull
    public final TextView amount;
    @NonNull
    public final AppCompatTextView name;
    @NonNull
    public final TextView usedCreditLabel;
    @Bindable
    protected CreditLineItem mPresenter;

    protected TemplateCreditLineBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView amount
        , AppCompatTextView name
        , TextView usedCreditLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.amount = amount;
        this.name = name;
        this.usedCreditLabel = usedCreditLabel;
    }

    /**
     * Implementations store the presenter, mark it dirty and schedule a rebind; null is accepted.
     */
    public abstract void setPresenter(@Nullable CreditLineItem presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public CreditLineItem getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static TemplateCreditLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null binding component; when attachToRoot is true the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static TemplateCreditLineBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // This null picks the (LayoutInflater, Object) overload, so the layout is inflated with no
        // parent, not attached, and with no binding component.
        return inflate(inflater, null);
    }
    @Deprecated
    @NonNull
    public static TemplateCreditLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout resource and returns the binding built for it, which
        // is cast to this type.
        return (TemplateCreditLineBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_credit_line, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static TemplateCreditLineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (TemplateCreditLineBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_credit_line, null, false, bindingComponent);
    }
    @NonNull
    public static TemplateCreditLineBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }
    @NonNull
    public static TemplateCreditLineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of a template_credit_line layout; the result of
        // ViewDataBinding.bind for that layout is cast to this type.
        return (TemplateCreditLineBinding)ViewDataBinding.bind(bindingComponent, view, LayoutResources.template_credit_line);
    }
}
