/*
 * Concrete binding for the divider layout, whose root is also its only bound view and which has no
 * variables. The constructor maps a one-slot array, passes slot 0 as divider, then invalidates.
 * executeBindings has no expressions to evaluate and just clears the dirty mask, so
 * hasPendingBindings turns false after a rebind.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

public class ContentDividerBindingImpl extends ContentDividerBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * All bits are set at the start; invalidateAll then reduces the mask to 1.
     */
    private long mDirtyFlags = -1L;

    public ContentDividerBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ContentDividerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.view.View) bindings[0]);
        // divider is the root here, so this clears the tag that data binding used to find the
        // root.
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
