/*
 * Concrete binding for the progress-dialog layout, which has no variables. A static table gives
 * the progress bar and title slots 1 and 2 in the array that mapBindings builds from the inflated
 * tree, with slot 0 being the root ConstraintLayout. The constructor casts those slots into the
 * superclass fields and invalidates. executeBindings only clears the dirty mask because nothing is
 * bound.
 */
package com.pellavio.app.brilelor2.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pellavio.app.brilelor2.ResourceIds;

public class CustomProgressDialogBindingImpl extends CustomProgressDialogBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.progress_bar, 1);
        sViewsWithIds.put(ResourceIds.title, 2);
    }

    @androidx.annotation.NonNull
    private final ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;

    public CustomProgressDialogBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array length is 3: the root at slot 0 plus the two IDs above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CustomProgressDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ProgressBar) bindings[1], (android.widget.TextView) bindings[2]);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that data binding used to find the root, leaving the view's tag free.
        this.mboundView0.setTag(null);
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

    /**
     * Returns true from construction until executeBindings runs, because invalidateAll sets the
     * mask to 1 and only executeBindings sets it to zero.
     */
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
