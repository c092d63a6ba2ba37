/*
 * Declares the view fields and factory methods for a payment-history row and leaves setPayment to
 * a subclass. Every inflate overload ends in ViewDataBinding.inflateInternal with the row layout,
 * while bind and bindWith wrap a view that is already inflated. Either path returns an instance
 * whose public view fields are fixed at construction and whose mPayment stays null until
 * setPayment is called.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.LayoutResources;
import com.pellavio.app.brilelor2.model.Payment;

abstract public class TemplatePaymentHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView otpDigitText;
    @NonNull
    public final TextView paymentAmount;
    @NonNull
    public final TextView paymentDate;
    @NonNull
    public final TextView paymentMode;
    @NonNull
    public final TextView repay;
    @NonNull
    public final TextView showOtp;
    @NonNull
    public final RelativeLayout showOtpContainer;
    @NonNull
    public final TextView textDate;
    /**
     * Kept here so the subclass can read it when rebinding; it is null until setPayment runs.
     */
    @Nullable
    protected Payment mPayment;
    /**
     * _localFieldCount is the number of observable slots the subclass will register; the view
     * arguments arrive already cast from the mapped views.
     */
    protected TemplatePaymentHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView otpDigitText, TextView paymentAmount, TextView paymentDate, TextView paymentMode,
            TextView repay, TextView showOtp, RelativeLayout showOtpContainer, TextView textDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.otpDigitText = otpDigitText;
        this.paymentAmount = paymentAmount;
        this.paymentDate = paymentDate;
        this.paymentMode = paymentMode;
        this.repay = repay;
        this.showOtp = showOtp;
        this.showOtpContainer = showOtpContainer;
        this.textDate = textDate;
    }
    public abstract void setPayment(@Nullable Payment Payment);
    @NonNull
    public static TemplatePaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates to the four-argument overload with no component; the layout is inflated into
        // root and attached only when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, null);
    }
    @NonNull
    public static TemplatePaymentHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view itself.
        return inflate(inflater, null);
    }
    @NonNull
    @Deprecated
    public static TemplatePaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (TemplatePaymentHistoryBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_payment_history, null, false, component);
    }
    @NonNull
    @Deprecated
    public static TemplatePaymentHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (TemplatePaymentHistoryBinding)ViewDataBinding.inflateInternal(inflater, LayoutResources.template_payment_history, root, attachToRoot, component);
    }

    /**
     * Expects a view already inflated from the payment-history layout; bindWith casts the result
     * to this type.
     */
    public static TemplatePaymentHistoryBinding bind(@NonNull View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWith(view, null);
    }
    public static TemplatePaymentHistoryBinding bindWith(@NonNull View view, @Nullable Object component) {
        return (TemplatePaymentHistoryBinding)ViewDataBinding.bind(component, view, LayoutResources.template_payment_history);
    }
}
