/*
 * Binds one Credit object to a card of fourteen views. setCredit stores the object, sets a dirty
 * bit and schedules a rebind. executeBindings then reads each amount and label from the Credit,
 * writes the labels as text and the amounts through setAmountText, and passes a zero or null check
 * for each row to setGoneIf. The root card gets the Credit itself for setVisibleIfNotNull and, on
 * API 21 and up, a background tint parsed from its bgColor string. A long bit mask, guarded by
 * synchronized(this), is shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Keeps only the root card and the dirty mask itself; the thirteen TextViews are handed up to the
 * TemplateCreditBinding constructor and read back as inherited fields.
 */
public class TemplateCreditBindingImpl extends TemplateCreditBinding {

    /**
     * Null because this layout contains no include of another binding layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null, so mapBindings finds every bound view by the binding tag set in the layout rather than
     * by resource id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public TemplateCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 14 slots: slot 0 is the root CardView
        // and slots 1 to 13 are the TextViews that the private constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private TemplateCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields; none are observed here, which is why
        // onFieldChange has no cases.
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (TextView) bindings[8]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (TextView) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            );
        // Clearing each tag removes the marker mapBindings matched on, so the views carry no
        // leftover binding tags.
        this.availableOverdueLimit.setTag(null);
        this.availableOverdueLimitLabel.setTag(null);
        this.creditLimit.setTag(null);
        this.creditLimitLabel.setTag(null);
        this.creditLimitUsed.setTag(null);
        this.creditLineLabel.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.outstandingLabel.setTag(null);
        this.overdueAmount.setTag(null);
        this.overdueAmountLabel.setTag(null);
        this.totalOverdueAmountLabel.setTag(null);
        this.totalOverdueLimit.setTag(null);
        this.totalSanctionCreditLimt.setTag(null);
        this.totalSanctionLimitLabel.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first bind before any Credit is set; that pass reads every amount as 0.0
        // and every label as null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing, so any earlier bits, including the all-ones start
                // value of mDirtyFlags, collapse to the 0x2 bit; executeBindings still acts on it
                // because its mask 0x3 covers bit 1.
                mDirtyFlags = 0x2L;
        }
        // Only schedules executeBindings; no view is touched inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so after the constructor's invalidateAll this stays true until
            // executeBindings zeroes the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces any earlier Credit and ORs in bit 0x1, which keeps a pending 0x2 from
     * invalidateAll. Passing null is accepted: the next bind reads every amount as 0.0, every
     * label as null, and hands null to setVisibleIfNotNull.
     */
    @Override
    public void setCredit(@Nullable com.pellavio.app.brilelor2.features.ledger.model.Credit Credit) {
        this.mCredit = Credit;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 4 is the binding id of the credit variable
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty switch: no local field is observed, so every change report returns false and
        // causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset happen under one lock, so a setCredit that arrives during this bind
            // sets a fresh bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mCredit is read once into a local, so every row in this pass comes from the same object.
        com.pellavio.app.brilelor2.features.ledger.model.Credit Credit = mCredit;
        java.lang.String creditCreditLineLabel = null;
        java.lang.String creditLimitUsedAmountLabel = null;
        // These defaults stand when Credit is null: color 0, amounts 0.0, labels null and every
        // check false until computed below.
        int creditBgColorInt = 0;
        java.lang.String creditOutstandingAmountLabel = null;
        double creditOutstandingAmount = 0.0;
        double creditAvailableOverdueLimit = 0.0;
        boolean creditOutstandingAmountInt0 = false;
        java.lang.String creditOverdueLimitLabel = null;
        boolean creditOverdueAmountInt0 = false;
        double creditAvailableCreditLimit = 0.0;
        java.lang.String creditCreditLineAmountLabel = null;
        boolean creditOverdueLimitInt0 = false;
        java.lang.String creditTotalSanctionCreditLimitLabel = null;
        double creditOverdueAmount = 0.0;
        double creditOverdueLimit = 0.0;
        boolean creditAvailableOverdueLimitInt0 = false;
        java.lang.String creditTotalSanctionCreditLimitAmountLabel = null;
        boolean creditTotalSanctionCreditLimitInt0 = false;
        double creditTotalSanctionCreditLimit = 0.0;
        boolean creditAvailableCreditLimitInt0 = false;
        java.lang.String creditBgColorJavaLangObjectNull = null;

        // 0x3 tests bit 0 (credit set) or bit 1 (full invalidate); either one recomputes every
        // value.
        if ((dirtyFlags & 0x3L) != 0) {

                // Each getter runs once per bind. Three locals hold getters other than their names
                // suggest: creditLimitUsedAmountLabel holds getAvailableOverdueLimitLabel,
                // creditCreditLineAmountLabel holds getAvailableCreditLimitLabel, and
                // creditTotalSanctionCreditLimitAmountLabel holds getOverdueAmountLabel.
                if (Credit != null) {
                    // read credit.outstandingAmount
                    creditOutstandingAmount = Credit.getOutstandingAmount();
                    // read credit.availableOverdueLimit
                    creditAvailableOverdueLimit = Credit.getAvailableOverdueLimit();
                    // read credit.overdueLimitLabel
                    creditOverdueLimitLabel = Credit.getOverdueLimitLabel();
                    // read credit.creditLineLabel
                    creditCreditLineLabel = Credit.getCreditLineLabel();
                    // read credit.totalSanctionCreditLimitLabel
                    creditTotalSanctionCreditLimitLabel = Credit.getTotalSanctionCreditLimitLabel();
                    // read credit.availableCreditLimitLabel
                    creditCreditLineAmountLabel = Credit.getAvailableCreditLimitLabel();
                    // read credit.availableCreditLimit
                    creditAvailableCreditLimit = Credit.getAvailableCreditLimit();
                    // read credit.availableOverdueLimitLabel
                    creditLimitUsedAmountLabel = Credit.getAvailableOverdueLimitLabel();
                    // read credit.outstandingAmountLabel
                    creditOutstandingAmountLabel = Credit.getOutstandingAmountLabel();
                    // read credit.overdueAmount
                    creditOverdueAmount = Credit.getOverdueAmount();
                    // read credit.overdueLimit
                    creditOverdueLimit = Credit.getOverdueLimit();
                    // read credit.totalSanctionCreditLimit
                    creditTotalSanctionCreditLimit = Credit.getTotalSanctionCreditLimit();
                    // read credit.overdueAmountLabel
                    creditTotalSanctionCreditLimitAmountLabel = Credit.getOverdueAmountLabel();
                    // read credit.bgColor
                    creditBgColorJavaLangObjectNull = Credit.getBgColor();
                }

                // read Color.parseColor(credit.bgColor)
                if (creditBgColorJavaLangObjectNull != null) {
                    // Skipped when bgColor is null, which leaves 0, so the tint below becomes
                    // color 0. Color.parseColor throws IllegalArgumentException for a string it
                    // cannot parse, and that exception leaves executeBindings.
                    creditBgColorInt = android.graphics.Color.parseColor(creditBgColorJavaLangObjectNull);
                }

                // read credit.outstandingAmount == 0.0
                creditOutstandingAmountInt0 = (creditOutstandingAmount) == (0.0);
                // read credit.availableOverdueLimitLabel == null
                creditAvailableOverdueLimitInt0 = (creditLimitUsedAmountLabel) == (null);
                // read credit.overdueAmount == 0.0
                creditOverdueAmountInt0 = (creditOverdueAmount) == (0.0);
                // read credit.overdueLimit == 0.0
                creditOverdueLimitInt0 = (creditOverdueLimit) == (0.0);
                // read credit.availableCreditLimit == 0.0
                creditAvailableCreditLimitInt0 = (creditAvailableCreditLimit) == (0.0);
                // read credit.totalSanctionCreditLimit == 0.0
                creditTotalSanctionCreditLimitInt0 = (creditTotalSanctionCreditLimit) == (0.0);
        }
        // Example: an outstandingAmount of 0.0 makes creditOutstandingAmountInt0 true, so
        // setGoneIf gets true for both creditLimitUsed and outstandingLabel; 1500.0 gives false.
        // The test is exact ==, so -0.0 counts as zero while 0.001 or NaN does not. The
        // availableOverdueLimit pair is the one row tested on its label being null rather than on
        // its amount being zero.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each value view and its label get the same flag, so they show or hide as a pair.
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setGoneIf(this.availableOverdueLimit, creditAvailableOverdueLimitInt0);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setAmountText(this.availableOverdueLimit, creditAvailableOverdueLimit);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setGoneIf(this.availableOverdueLimitLabel, creditAvailableOverdueLimitInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableOverdueLimitLabel, creditLimitUsedAmountLabel);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setGoneIf(this.creditLimit, creditAvailableCreditLimitInt0);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setAmountText(this.creditLimit, creditAvailableCreditLimit);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setGoneIf(this.creditLimitLabel, creditAvailableCreditLimitInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditLimitLabel, creditCreditLineAmountLabel);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setGoneIf(this.creditLimitUsed, creditOutstandingAmountInt0);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setAmountText(this.creditLimitUsed, creditOutstandingAmount);
            // creditLineLabel has no visibility check and is written on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.creditLineLabel, creditCreditLineLabel);
            // The whole Credit is passed, null included, so the card's visibility follows whether
            // any Credit is bound.
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setVisibleIfNotNull(this.mboundView0, Credit);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setGoneIf(this.outstandingLabel, creditOutstandingAmountInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.outstandingLabel, creditOutstandingAmountLabel);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setGoneIf(this.overdueAmount, creditOverdueAmountInt0);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setAmountText(this.overdueAmount, creditOverdueAmount);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setGoneIf(this.overdueAmountLabel, creditOverdueAmountInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.overdueAmountLabel, creditTotalSanctionCreditLimitAmountLabel);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setGoneIf(this.totalOverdueAmountLabel, creditOverdueLimitInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalOverdueAmountLabel, creditOverdueLimitLabel);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setGoneIf(this.totalOverdueLimit, creditOverdueLimitInt0);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setAmountText(this.totalOverdueLimit, creditOverdueLimit);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setGoneIf(this.totalSanctionCreditLimt, creditTotalSanctionCreditLimitInt0);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setAmountText(this.totalSanctionCreditLimt, creditTotalSanctionCreditLimit);
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setGoneIf(this.totalSanctionLimitLabel, creditTotalSanctionCreditLimitInt0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalSanctionLimitLabel, creditTotalSanctionCreditLimitLabel);

            // setBackgroundTintList exists only from API 21, so older devices skip the tint.
            if (getBuildSdkInt() >= 21) {
                this.mboundView0.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(creditBgColorInt));
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): credit
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Any other id is refused with false. A matching id with an object that is not a Credit
        // throws ClassCastException at the cast.
        if (com.pellavio.app.brilelor2.BR.credit == variableId) {
            setCredit((com.pellavio.app.brilelor2.features.ledger.model.Credit) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
