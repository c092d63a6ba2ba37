/*
 * Declares the six views of a payment-mode row and the presenter that drives them. The views are
 * an icon, a name, a checkbox, a credit-limit label, an amount label and an amount field. The
 * subclass implements setPresenter and does the actual binding. This type only stores view
 * references, exposes the presenter and offers inflate and bind factories that all resolve to the
 * payment-mode layout.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.features.farmersales.view.viewpresenter.PaymentModePresenter;

abstract public class TemplatePaymentModeBinding extends ViewDataBinding {
    @NonNull
    public final TextView creditLimitLabel;
    @NonNull
    public final TextView enterAmountLabel;
    @NonNull
    public final EditText enteredAmount;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final CheckBox isSelected;
    @NonNull
    public final TextView modeName;
    /**
     * Written by the subclass's setPresenter, then read back by getPresenter and during rebinding.
     */
    @Nullable
    protected PaymentModePresenter mPresenter;
    /**
     * Only stores the views; _localFieldCount tells the base class how many observable slots to
     * reserve.
     */
    protected TemplatePaymentModeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView creditLimitLabel, TextView enterAmountLabel, EditText enteredAmount, ImageView icon,
            CheckBox isSelected, TextView modeName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.creditLimitLabel = creditLimitLabel;
        this.enterAmountLabel = enterAmountLabel;
        this.enteredAmount = enteredAmount;
        this.icon = icon;
        this.isSelected = isSelected;
        this.modeName = modeName;
    }
    /**
     * Storing a presenter schedules a rebind rather than updating the views on the spot.
     */
    public abstract void setPresenter(@Nullable PaymentModePresenter Presenter);

    /**
     * The value last passed to setPresenter; null until then.
     */
    @androidx.annotation.Nullable
    public PaymentModePresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static TemplatePaymentModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // With attachToRoot false, root only supplies layout params, and the caller adds the view.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static TemplatePaymentModeBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates with no parent, so the root view is returned unattached.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static TemplatePaymentModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TemplatePaymentModeBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_payment_mode, null, false, component);
    }
    @NonNull
    @Deprecated
    public static TemplatePaymentModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TemplatePaymentModeBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_payment_mode, root, attachToRoot, component);
    }

    public static TemplatePaymentModeBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWith(view, null);
    }
    public static TemplatePaymentModeBinding bindWith(@NonNull View view, @Nullable Object component) {
        // Expects a view already inflated from the payment-mode layout; the cast relies on that
        // layout producing this type.
        return (TemplatePaymentModeBinding)ViewDataBinding.bind(component, view, LayoutResources.template_payment_mode);
    }
}
