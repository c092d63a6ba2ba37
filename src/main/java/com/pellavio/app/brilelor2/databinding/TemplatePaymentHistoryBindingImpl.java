/*
 * Fills a payment-history row from a Payment: the payment-mode text comes from the payment, and
 * the date label comes from a string resource. setPayment stores the payment, flags it and
 * requests a rebind. executeBindings then clears the flags under the lock and updates only the
 * views whose inputs are flagged. The payment is a plain object, not an observed one, so edits to
 * a Payment that is already set do not reach the row until setPayment or invalidateAll runs again.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavio.app.brilelor2.AppStringResources;
import com.pellavio.app.brilelor2.ResourceIds;

public class TemplatePaymentHistoryBindingImpl extends TemplatePaymentHistoryBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        sViewsWithIds = new android.util.SparseIntArray();
        // Six views are found by id and placed in slots 3 to 8. Slots 1 and 2, textDate and
        // paymentMode, have no entry here, and they are the only non-root views whose tags the
        // constructor clears.
        sViewsWithIds.put(ResourceIds.paymentDate, 3);
        sViewsWithIds.put(ResourceIds.paymentAmount, 4);
        sViewsWithIds.put(ResourceIds.repay, 5);
        sViewsWithIds.put(ResourceIds.showOtpContainer, 6);
        sViewsWithIds.put(ResourceIds.showOtp, 7);
        sViewsWithIds.put(ResourceIds.otpDigitText, 8);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public TemplatePaymentHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private TemplatePaymentHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so onFieldChange never has a field to report. The argument order
        // follows the superclass constructor, not the slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.paymentMode.setTag(null);
        this.textDate.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0x2 on its own marks a full refresh, and it is the only flag that rewrites
                // the date label.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void setPayment(@Nullable com.pellavio.app.brilelor2.model.Payment Payment) {
        this.mPayment = Payment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxPaymentPayment_mode = null;
        com.pellavio.app.brilelor2.model.Payment Payment = mPayment;
        java.lang.String paymentDate = null;

        if ((dirtyFlags & 0x2L) != 0) {

                // Recomputed only on full refreshes; for example, a resource value of Date gives
                // the label Date:.
                paymentDate = getRoot().getContext().getString(AppStringResources.payment_date) + ":";
        }

        // Mask 0x3 matches either a new payment or a full refresh; with a null payment, the mode
        // text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (Payment != null) {
                    // read Payment.payment_mode
                    androidxDatabindingViewDataBindingSafeUnboxPaymentPayment_mode = Payment.getPayment_mode();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentMode, androidxDatabindingViewDataBindingSafeUnboxPaymentPayment_mode);
        }
        // Setting a payment alone (flag 0x1) leaves the date label untouched.
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textDate, paymentDate);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): payment
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the payment variable is accepted; other ids return false.
        if (com.pellavio.app.brilelor2.BR.payment == variableId) {
            setPayment((com.pellavio.app.brilelor2.model.Payment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
