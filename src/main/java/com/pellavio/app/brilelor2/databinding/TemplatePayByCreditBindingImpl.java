/*
 * Binds a card layout's available-limit text to the credit-to-pay amount of a
 * FarmerPaymentPresenter. setPresenter stores the presenter, marks it dirty and schedules a
 * rebind. executeBindings then reads the presenter's observable string field, registers this
 * binding as its observer in slot 0 and copies the field's current value into availableLimit. A
 * later set on that field comes back through onFieldChange and marks the field dirty. The next
 * executeBindings pass then updates the text, so the text follows the field without the presenter
 * touching the view.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplatePayByCreditBindingImpl extends TemplatePayByCreditBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;

        // Maps the three views that have ids to fixed slots in the bindings array. Slots 0 and 1,
        // the root card and availableLimit, are located without ids, so the constructor's casts
        // depend on these indices matching.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.brilelorFarmerCreditText, 2);
        sViewsWithIds.put(ResourceIds.availableLimitText, 3);
        sViewsWithIds.put(ResourceIds.logo, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public TemplatePayByCreditBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, availableLimit and the three views listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private TemplatePayByCreditBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            );
        this.availableLimit.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first pass even if no presenter is ever set; with no presenter, that pass sets
        // the text to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
    public void setPresenter(@Nullable com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerPaymentPresenter Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLimitFieldChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onLimitFieldChanged(androidx.databinding.ObservableField<java.lang.String> Limit, int fieldId) {
        switch (fieldId) {
            // Case 0 is the whole-value change an ObservableField reports when it is set. Other
            // field ids return false, so no rebind follows.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxLimitGet = null;
        com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerPaymentPresenter Presenter = mPresenter;
        androidx.databinding.ObservableField<java.lang.String> Limit = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (Presenter != null) {
                    // read Presenter.creditToPayAmount
                    Limit = Presenter.getCreditToPayAmount();
                }
                // Re-registers slot 0 on every pass, so the field of a replaced presenter stops
                // notifying this binding; a null field just drops the registration.
                updateRegistration(0, Limit);


                if (Limit != null) {
                    // read Presenter.getCreditToPayAmount().get()
                    androidxDatabindingViewDataBindingSafeUnboxLimitGet = Limit.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any of the three flags. For example, setPresenter(null) sets 0x2, the mask
            // 0x7 matches, and the text is cleared to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.availableLimit, androidxDatabindingViewDataBindingSafeUnboxLimitGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Limit
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        boolean variableSet = true;
        // Only the presenter variable is accepted; any other id leaves state untouched and returns
        // false.
        if (com.pellavio.app.brilelor2.BR.presenter == variableId) {
            setPresenter((com.pellavio.app.brilelor2.features.farmersales.view.presenter.FarmerPaymentPresenter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
