/*
 * Binds one coupon row from two inputs, an applied Boolean and a coupon detail, each tracked by
 * its own bit in mDirtyFlags. The constructor maps the inflated view tree into an array, passes
 * the typed views to the parent and schedules a first full bind. Each setter stores its value,
 * sets its bit and requests a rebind. executeBindings takes a snapshot of the flags and clears
 * them under the lock, then writes only the changed groups into the views. The applied flag picks
 * the action label and its color, and the coupon supplies the code, header and description.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ColorResIds;
import com.pellavio.app.brilelor2.ResourceIds;
import com.pellavio.app.brilelor2.features.farmersales.model.GetCouponListModel;

public class ItemCouponBindingImpl extends ItemCouponBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have an id but no binding expression and gives them slots 5 to 7 of the
     * bindings array. The views that have expressions take slots 1 to 4, and the root takes slot
     * 0.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.centerLine, 5);
        sViewsWithIds.put(ResourceIds.dashedLine, 6);
        sViewsWithIds.put(ResourceIds.tvExpiry, 7);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size of 8 covers the root, the four expression views and the three id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are registered because neither variable is observed. Each cast must
        // match the view type found at that slot, or construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags on the root and the four expression views once they have been
        // mapped into the array.
        this.mboundView0.setTag(null);
        this.tvApply.setTag(null);
        this.tvCouponCode.setTag(null);
        this.tvDescription.setTag(null);
        this.tvTitleOffers.setTag(null);
        // Links the root view to this binding so a later bind of the same view can find it.
        setRootTag(root);
        // Called last so that the first bind pass runs only after every view field has been
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Because 0x4 & 0x5 and 0x4 & 0x6 are both non-zero,
                // one invalidate refreshes both the applied group and the coupon group.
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
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public void setApplied(Boolean Applied) {
        // The value is stored before its bit is set. executeBindings reads the field after
        // clearing the flags, so it always sees the latest value.
        this.mApplied = Applied;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // property id of applied
        notifyPropertyChanged(2);
        // Schedules executeBindings. Several setter calls made before that runs are merged into
        // one pass through the OR'd bits.
        super.requestRebind();
    }
    @Override
    public void setCoupon(GetCouponListModel.CouponDetail Coupon) {
        this.mCoupon = Coupon;
        synchronized(this) {
            // 0x2 marks the coupon group, which covers the code, description and header texts.
            mDirtyFlags |= 0x2L;
        }
        // property id of coupon
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and clearing it under the same lock means a setter that runs
            // during binding sets a new bit for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean applied = mApplied;
        com.pellavio.app.brilelor2.features.farmersales.model.GetCouponListModel.CouponDetail coupon = mCoupon;
        java.lang.String couponCoupon = null;
        java.lang.String applyAndroidStringTvApplyRemoveApply = null;
        java.lang.String couponHeader = null;
        java.lang.String couponDescription = null;
        int tvApplyAndroidColorColorCC293FTvApplyAndroidColorPrimary100 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxApplied = false;

        // The mask 0x5 is the applied bit 0x1 plus the full-refresh bit 0x4. For example, after
        // only setApplied the flags are 0x1, so this block runs and the coupon block does not.
        if ((dirtyFlags & 0x5L) != 0) {
                // read applied, null counts as false
                androidxDatabindingViewDataBindingSafeUnboxApplied = ViewDataBinding.safeUnbox(applied);
                if((dirtyFlags & 0x5L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxApplied) {
                            dirtyFlags |= 0x50L;
                    }
                    else {
                            dirtyFlags |= 0x28L;
                    }
                }
                // read applied ? @string/remove : @string/apply
                applyAndroidStringTvApplyRemoveApply = ((androidxDatabindingViewDataBindingSafeUnboxApplied) ? tvApply.getResources().getString(com.pellavio.app.brilelor2.AppStringResources.remove) : tvApply.getResources().getString(com.pellavio.app.brilelor2.AppStringResources.apply));
                // read applied ? @color/color_CC293F : @color/primary100
                tvApplyAndroidColorColorCC293FTvApplyAndroidColorPrimary100 = ((androidxDatabindingViewDataBindingSafeUnboxApplied) ? getColorFromResource(tvApply, ColorResIds.color_CC293F) : getColorFromResource(tvApply, ColorResIds.primary100));
        }
        // The mask 0x6 is the coupon bit 0x2 plus the full-refresh bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null coupon the three strings stay null, and the three text views are
                // given null text below.
                if (coupon != null) {
                    // read coupon.couponCode
                    couponCoupon = coupon.getCouponCode();
                    // read coupon.header
                    couponHeader = coupon.getHeader();
                    // read coupon.description
                    couponDescription = coupon.getDescription();
                }
        }
        // View writes come after every value has been computed, and each is gated by the same mask
        // as the value it uses.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvApply, applyAndroidStringTvApplyRemoveApply);
            this.tvApply.setTextColor(tvApplyAndroidColorColorCC293FTvApplyAndroidColorPrimary100);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCouponCode, couponCoupon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDescription, couponDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleOffers, couponHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): applied
        flag 1 (0x2L): coupon
        flag 2 (0x4L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns true only for the applied and coupon variable ids and false for any other id. A
        // value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (com.pellavio.app.brilelor2.BR.applied == variableId) {
            setApplied((Boolean) variable);
        } else if (com.pellavio.app.brilelor2.BR.coupon == variableId) {
            setCoupon((GetCouponListModel.CouponDetail) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }
}
