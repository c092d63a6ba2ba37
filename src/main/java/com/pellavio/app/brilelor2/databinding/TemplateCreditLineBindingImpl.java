/*
 * Binds a CreditLineItem presenter to a row with name, amount and usedCreditLabel views.
 * setPresenter stores the presenter and sets bit 0x1. executeBindings then asks the presenter,
 * using the root view's Context, for a name, an icon, a formatted amount and whether an amount
 * exists, and writes these to the views. One visibility value derived from hasAmount drives both
 * the amount view and usedCreditLabel. A synchronized long mask tracks pending work between the
 * setter, invalidateAll and executeBindings.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class TemplateCreditLineBindingImpl extends TemplateCreditLineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public TemplateCreditLineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the RelativeLayout root, 1 is name, 2 is usedCreditLabel and 3 is
        // amount, all matched by layout tags since sViewsWithIds is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private TemplateCreditLineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (TextView) bindings[2]
            );
        // Clearing the tags removes the markers mapBindings matched on.
        this.amount.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.usedCreditLabel.setTag(null);
        setRootTag(root);
        // The first scheduled bind runs with no presenter, so it writes null text, a null start
        // drawable, and 8 (GONE) to the amount view and usedCreditLabel.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier bits, including the all-ones start value, with the 0x2
                // full-refresh bit.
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

    /**
     * Replaces any earlier presenter; ORing 0x1 keeps a pending 0x2 from invalidateAll.
     */
    @Override
    public void setPresenter(@Nullable ledger.ui.CreditLineItem Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 16 is the binding id of the presenter variable
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local field is observed, so change reports always return false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and zeroed under one lock, so a setPresenter that arrives during
            // this pass sets a new bit for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The presenter is read once, so all four values in this pass come from the same object.
        ledger.ui.CreditLineItem Presenter = mPresenter;
        android.graphics.drawable.Drawable presenterGetAmountIconPresenterAnonymousInnerBindingsV = null;
        java.lang.String presenterFormatAmountPresenterAnonymousInnerBindingsVJavaLangObjectNull = null;
        java.lang.String presenterGetName = null;
        boolean presenterHasAmountDPresenterGetName0 = false;
        int amountAndroidVisibilityPresenterHasAmountDPresenterGetName08 = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // Both calls that take a Context receive getRoot().getContext(), the Context of
                // the row's root view. When Presenter is null, all four values keep their null or
                // false defaults.
                if (Presenter != null) {
                    // read presenter.getName()
                    presenterGetName = Presenter.getName();
                    // read presenter.getAmountIcon(getRoot().getContext())
                    presenterGetAmountIconPresenterAnonymousInnerBindingsV = Presenter.getAmountIcon(getRoot().getContext());
                    // read presenter.hasAmount()
                    presenterHasAmountDPresenterGetName0 = Presenter.hasAmount();
                    // read presenter.formatAmount(getRoot().getContext())
                    presenterFormatAmountPresenterAnonymousInnerBindingsVJavaLangObjectNull = Presenter.formatAmount(getRoot().getContext());
                }

                if((dirtyFlags & 0x3L) != 0) {
                    if(presenterHasAmountDPresenterGetName0) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                        // read presenter.hasAmount() ? View.VISIBLE : View.GONE
                        amountAndroidVisibilityPresenterHasAmountDPresenterGetName08 = ((presenterHasAmountDPresenterGetName0) ? (0) : (8));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amount, presenterFormatAmountPresenterAnonymousInnerBindingsVJavaLangObjectNull);
            // hasAmount true gives 0 (View.VISIBLE) and false gives 8 (View.GONE), the literal
            // values of those View constants.
            this.amount.setVisibility(amountAndroidVisibilityPresenterHasAmountDPresenterGetName08);
            // The icon is set as the start drawable of name, the same view whose text is set next.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.name, presenterGetAmountIconPresenterAnonymousInnerBindingsV);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, presenterGetName);
            // usedCreditLabel reuses the amount view's value, so the two always share one
            // visibility.
            this.usedCreditLabel.setVisibility(amountAndroidVisibilityPresenterHasAmountDPresenterGetName08);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
        flag 2 (0x4L): presenter.hasAmount() is false
        flag 3 (0x8L): presenter.hasAmount() is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // A matching id with an object that is not a CreditLineItem throws ClassCastException;
        // other ids return false.
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((ledger.ui.CreditLineItem) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
