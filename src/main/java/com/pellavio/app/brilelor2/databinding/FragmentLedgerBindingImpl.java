/*
 * Binds the ledger screen's views to two variables: a state holder whose success, failure and
 * loading observables decide which views are visible, and a credit info object whose minimum
 * amount fills a text view. The setters and the observable callbacks only set bits in mDirtyFlags
 * and request a rebind. executeBindings then takes those bits and recomputes and applies only the
 * view properties whose bits are set. The constructor maps 25 views, resets the tags of the views
 * bound by expressions, and calls invalidateAll so that the first pass covers every binding.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class FragmentLedgerBindingImpl extends FragmentLedgerBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots 8–24 of the bindings array. These views have ids but no
     * expressions; slots 0–7 hold the root and the views bound by expressions, and the constructor
     * resets exactly those tags.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.app_barr_layout, 8);
        sViewsWithIds.put(ResourceIds.collapsingLayout, 9);
        sViewsWithIds.put(ResourceIds.payNowContainer, 10);
        sViewsWithIds.put(ResourceIds.order_blocked_warning, 11);
        sViewsWithIds.put(ResourceIds.outstanding_label, 12);
        sViewsWithIds.put(ResourceIds.credit_limit_warning, 13);
        sViewsWithIds.put(ResourceIds.overdue_amount, 14);
        sViewsWithIds.put(ResourceIds.overdue_limit_warning, 15);
        sViewsWithIds.put(ResourceIds.divider, 16);
        sViewsWithIds.put(ResourceIds.minimum_amount_title, 17);
        sViewsWithIds.put(ResourceIds.minimum_amount_subtitle, 18);
        sViewsWithIds.put(ResourceIds.minimum_amount_group, 19);
        sViewsWithIds.put(ResourceIds.pay_now, 20);
        sViewsWithIds.put(ResourceIds.pay_by_container, 21);
        sViewsWithIds.put(ResourceIds.payByLabel, 22);
        sViewsWithIds.put(ResourceIds.compose_view, 23);
        sViewsWithIds.put(ResourceIds.animation_view, 24);
    }

    public FragmentLedgerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 25 is the array size, enough for slots 0–24 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentLedgerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields: registration slots 0, 1 and 2, used in
        // executeBindings for success, failure and loading.
        super(bindingComponent, root, 3
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (com.google.android.material.appbar.AppBarLayout) bindings[8]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[9]
            , (androidx.compose.ui.platform.ComposeView) bindings[23]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.ProgressBar) bindings[6]
            , (com.google.android.material.tabs.TabLayout) bindings[4]
            , (androidx.viewpager2.widget.ViewPager2) bindings[5]
            );
        // Tags on the root and the expression-bound views are reset to null once mapBindings has
        // read them.
        this.coordinatorLayout.setTag(null);
        this.divider2.setTag(null);
        this.feedFailure.setTag(null);
        this.minimumAmount.setTag(null);
        this.outstandingAmount.setTag(null);
        this.progressBar.setTag(null);
        this.tabLayout.setTag(null);
        this.viewPager.setTag(null);
        setRootTag(root);
        // Nothing is bound yet, so this marks everything dirty and the first pass evaluates every
        // expression.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit. Every mask tested in executeBindings (0x29,
                // 0x2a, 0x2c, 0x30) contains it, so this single bit re-runs every branch.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a rebind is still owed. executeBindings is the only place
            // that clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 is success, 1 is failure, 2 is
        // loading. Unknown slots report no change.
        switch (localFieldId) {
            case 0 :
                return onOutstandingChanged((ObservableBoolean) variable, fieldId);
            case 1 :
                return onFeedFailureChanged((ObservableBoolean) variable, fieldId);
            case 2 :
                return onProgressChanged((ObservableBoolean) variable, fieldId);
        }
        return false;
    }
    private boolean onOutstandingChanged(ObservableBoolean ViewData, int fieldId) {
        // Only fieldId 0, a change of the whole observable value, marks bit 0x1. Returning true
        // reports the change so that a rebind follows.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onFeedFailureChanged(ObservableBoolean ViewData, int fieldId) {
        // Same pattern as above for the failure observable, marking bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onProgressChanged(ObservableBoolean ViewData, int fieldId) {
        // Same pattern for the loading observable, marking bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setCreditInfo(com.pellavio.app.brilelor2.features.ledger.model.CreditInfo CreditInfo) {
        // The field is stored before the flag is set, so the pass that the flag triggers reads the
        // new object. Bit 0x10 reaches only the 0x30 mask, which covers the minimum amount.
        this.mCreditInfo = CreditInfo;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public void setViewData(credit.InvoiceStateHolder ViewData) {
        // Bit 0x8 is part of 0x29, 0x2a and 0x2c, so replacing the holder re-reads all three
        // observables and re-registers them.
        this.mViewData = ViewData;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock: a change that arrives during the pass sets new bits
            // and schedules another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Double ledgerFragmentCreditCreditinfoMinAmountToPay = null;
        int ledgerFragmentViewDataFeedFailureVisible = 0;
        int ledgerFragmentViewDataProgressVisible = 0;
        int ledgerFragmentViewDataOutstandingVisibleSuccess = 0;
        androidx.databinding.ObservableBoolean ViewDataOutstanding = null;
        boolean ViewDataOutstandingInt0 = false;
        androidx.databinding.ObservableBoolean ViewDataFeedFailure = null;
        boolean ledgerFragmentViewDataFeedFailureInt0 = false;
        credit.InvoiceStateHolder ViewData = mViewData;
        androidx.databinding.ObservableBoolean ViewDataProgress = null;
        boolean ledgerFragmentViewDataProgressInt0 = false;
        com.pellavio.app.brilelor2.features.ledger.model.CreditInfo CreditInfo = mCreditInfo;

        // 0x2f covers bits 0–3 plus invalidate-all, which is every input that comes from ViewData.
        if ((dirtyFlags & 0x2fL) != 0) {


            // 0x29 is success (0x1), ViewData (0x8) or invalidate-all (0x20). For example,
            // setViewData sets 0x8, and 0x8 & 0x29 = 0x8, so this branch runs.
            if ((dirtyFlags & 0x29L) != 0) {

                if (ViewData != null) {
                    ViewDataOutstanding = ViewData.isSuccess();
                }
                // Runs even when the observable is null, so slot 0 follows whichever success
                // observable the current holder has, or none.
                updateRegistration(0, ViewDataOutstanding);


                if (ViewDataOutstanding != null) {
                    ViewDataOutstandingInt0 = ViewDataOutstanding.get();
                }
            // Bits 0x80 and 0x40 record true or false only in the local copy; mDirtyFlags is not
            // changed.
            if((dirtyFlags & 0x29L) != 0) {
                if(ViewDataOutstandingInt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                if ((dirtyFlags & 0x29L) != 0) {
                    // A null holder or a null observable leaves the boolean false, so the success
                    // views become GONE.
                    ledgerFragmentViewDataOutstandingVisibleSuccess = ((ViewDataOutstandingInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // 0x2a is failure (0x2), ViewData or invalidate-all. The steps mirror the success
            // block and use slot 1.
            if ((dirtyFlags & 0x2aL) != 0) {

                if (ViewData != null) {
                    ViewDataFeedFailure = ViewData.isFailure();
                }
                updateRegistration(1, ViewDataFeedFailure);


                if (ViewDataFeedFailure != null) {
                    ledgerFragmentViewDataFeedFailureInt0 = ViewDataFeedFailure.get();
                }
            if((dirtyFlags & 0x2aL) != 0) {
                if(ledgerFragmentViewDataFeedFailureInt0) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                if ((dirtyFlags & 0x2aL) != 0) {
                    ledgerFragmentViewDataFeedFailureVisible = ((ledgerFragmentViewDataFeedFailureInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }

            // 0x2c is loading (0x4), ViewData or invalidate-all. The steps mirror the success
            // block and use slot 2.
            if ((dirtyFlags & 0x2cL) != 0) {

                if (ViewData != null) {
                    ViewDataProgress = ViewData.isLoading();
                }
                updateRegistration(2, ViewDataProgress);


                if (ViewDataProgress != null) {
                    ledgerFragmentViewDataProgressInt0 = ViewDataProgress.get();
                }
            if((dirtyFlags & 0x2cL) != 0) {
                if(ledgerFragmentViewDataProgressInt0) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                if ((dirtyFlags & 0x2cL) != 0) {
                    ledgerFragmentViewDataProgressVisible = ((ledgerFragmentViewDataProgressInt0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
            }
        }
        // 0x30 is CreditInfo (0x10) or invalidate-all. A null CreditInfo leaves the amount null,
        // and that null is still passed to setAmountText.
        if ((dirtyFlags & 0x30L) != 0) {

                if (CreditInfo != null) {
                    ledgerFragmentCreditCreditinfoMinAmountToPay = CreditInfo.getMinAmountToPay();
                }
        }
        // Views are written only after all values are computed, each under the same mask as its
        // value. For example, if only the loading observable fires, the flags are 0x4: this
        // matches 0x2c but not 0x29, 0x2a or 0x30, so only progressBar is touched.
        if ((dirtyFlags & 0x29L) != 0) {

            // A single success-derived visibility drives four views together.
            this.divider2.setVisibility(ledgerFragmentViewDataOutstandingVisibleSuccess);
            this.outstandingAmount.setVisibility(ledgerFragmentViewDataOutstandingVisibleSuccess);
            this.tabLayout.setVisibility(ledgerFragmentViewDataOutstandingVisibleSuccess);
            this.viewPager.setVisibility(ledgerFragmentViewDataOutstandingVisibleSuccess);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            this.feedFailure.setVisibility(ledgerFragmentViewDataFeedFailureVisible);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // setAmountText takes the text view and the possibly null Double amount.
            com.pellavio.app.brilelor2.extensions.ViewExtensionsKt.setAmountText(this.minimumAmount, ledgerFragmentCreditCreditinfoMinAmountToPay);
        }
        if ((dirtyFlags & 0x2cL) != 0) {

            this.progressBar.setVisibility(ledgerFragmentViewDataProgressVisible);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): ViewData.getIsSuccess()
        flag 1 (0x2L): ViewData.getIsFailure()
        flag 2 (0x4L): ViewData.getIsLoading()
        flag 3 (0x8L): ViewData
        flag 4 (0x10L): CreditInfo
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): ViewData.getIsSuccess().get() is false
        flag 7 (0x80L): ViewData.getIsSuccess().get() is true
        flag 8 (0x100L): ViewData.getIsLoading().get() is false
        flag 9 (0x200L): ViewData.getIsLoading().get() is true
        flag 10 (0x400L): ViewData.getIsFailure().get() is false
        flag 11 (0x800L): ViewData.getIsFailure().get() is true
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Routes by BR id to the typed setters and returns false for an id this layout does not
        // declare, so the caller can tell that nothing was set.
        if (com.pellavio.app.brilelor2.BR.creditInfo == variableId) {
            setCreditInfo((com.pellavio.app.brilelor2.features.ledger.model.CreditInfo) variable);
        } else if (com.pellavio.app.brilelor2.BR.viewData == variableId) {
            setViewData((credit.InvoiceStateHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
