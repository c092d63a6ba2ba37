/*
 * Concrete coupon binding. A static table gives each of seven child ids a slot, and mapBindings
 * fills an eight-slot array with the root ConstraintLayout at slot 0. The private constructor
 * reorders those slots into the parent's parameter order. The layout binds no variables, so a
 * dirty flag records whether executeBindings still has to run.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pellavio.app.brilelor2.ResourceIds;

public class BottomsheetCouponBindingImpl extends BottomsheetCouponBinding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 7 are assigned in layout order, not in field order, which is why the
        // constructor below picks them out of sequence.
        sViewsWithIds.put(ResourceIds.closeImg, 1);
        sViewsWithIds.put(ResourceIds.heading, 2);
        sViewsWithIds.put(ResourceIds.knowMore, 3);
        sViewsWithIds.put(ResourceIds.couponCodeEt, 4);
        sViewsWithIds.put(ResourceIds.apply, 5);
        sViewsWithIds.put(ResourceIds.codeInstruction, 6);
        sViewsWithIds.put(ResourceIds.progress_bar, 7);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    /**
     * Every bit is set at first, so hasPendingBindings is true right after construction.
     */
    private long mDirtyFlags = -1L;

    public BottomsheetCouponBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 8 is the root plus seven ids; an id added to the table without raising it
        // would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private BottomsheetCouponBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // For example, apply is the first parameter but lives in slot 5, and closeImg is second at
        // slot 1. Swapping two AppCompatTextView slots would compile but wire the wrong views.
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[5]
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[6]
            , (AppCompatEditText) bindings[4]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[3]
            , (ProgressBar) bindings[7]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Clears the root's mapping tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises the dirty flag to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
                // The pass has no expressions, so it only resets the flag to clean.
                mDirtyFlags = 0x0L;
        }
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
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this reports no change.
        return false;
        }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Rejects every variable id by returning false.
        return false;
    }
}
