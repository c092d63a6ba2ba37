/*
 * Concrete binding for the coupon success dialog, a layout with no variables. mapBindings fills
 * five slots from the view tree, and the constructor casts them into the base's four TextViews. It
 * keeps the root ConstraintLayout privately, then invalidateAll requests one rebind.
 * executeBindings only clears mDirtyFlags, which is guarded by synchronized(this).
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class DialogCouponSuccessBindingImpl extends DialogCouponSuccessBinding {


    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot 0 is the root, so the ids take slots 1 to 4 and mapBindings is asked for 5.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ResourceIds.title, 1);
        sViewsWithIds.put(ResourceIds.couponAmount, 2);
        sViewsWithIds.put(ResourceIds.desc, 3);
        sViewsWithIds.put(ResourceIds.okay, 4);
    }

    
    /**
     * All bits are set, so a pending rebind is reported until executeBindings runs.
     */
    private long mDirtyFlags = -1L;
    
    /**
     * Held here because the base class declares no field for the root.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public DialogCouponSuccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogCouponSuccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed as couponAmount, desc, okay, title, so slot 2 comes first and slot 1 last.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's layout tag; setRootTag then ties this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout takes no variables, so this stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here requests a rebind.
        return false;
    }
}
