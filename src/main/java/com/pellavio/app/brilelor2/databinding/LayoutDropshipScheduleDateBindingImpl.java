/*
 * Concrete binding for the dropship schedule date layout, with a ConstraintLayout root in slot 0
 * and scheduleText in slot 1. No variables or observed fields exist, so the dirty flag is the only
 * state. invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reads it, each under the object lock.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class LayoutDropshipScheduleDateBindingImpl extends LayoutDropshipScheduleDateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // scheduleText lands in slot 1, and the array size of 2 passed to mapBindings is this
        // highest slot plus one.
        sViewsWithIds.put(ResourceIds.scheduleText, 1);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public LayoutDropshipScheduleDateBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes,
                sViewsWithIds));
    }

    private LayoutDropshipScheduleDateBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Slot 1 becomes scheduleText, while slot 0 is kept in this class as the root.
        super(bindingComponent, root, 0
                , (AppCompatTextView) bindings[1]
        );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        // Drops the root's tag once mapping is done, and setRootTag then stores this binding on
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending, which the first executeBindings clears.
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from invalidateAll until executeBindings resets the flag to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
