/*
 * Fills the full-screen image binding from an inflated layout: mapBindings finds the root and the
 * two image views, and the constructor passes them up and then marks the binding dirty. The layout
 * has no variables or expressions, so the rebind cycle only clears the dirty flag and changes no
 * view.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

/**
 * The plain binding of activity_full_screen: views are found by id, no expressions run.
 */
public class ActivityFullScreenBindingImpl extends ActivityFullScreenBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Each id maps to a slot of the array mapBindings fills, with slot 0 kept for the root, so
        // cross lands in bindings[1] and image in bindings[2], which the constructor's casts
        // expect.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(ResourceIds.cross, 1);
        sViewsWithIds.put(ResourceIds.image, 2);
    }

    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    /**
     * All bits start set, so hasPendingBindings is true from the start; the constructor's
     * invalidateAll then narrows the value to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityFullScreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ActivityFullScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the plain tag that marked this view as the layout root; setRootTag then stores
        // this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x1 is the only flag this binding uses; requestRebind then schedules
            // executeBindings for later instead of running it at once.
            mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
