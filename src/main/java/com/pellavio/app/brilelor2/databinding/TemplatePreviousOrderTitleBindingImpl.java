/*
 * Concrete binding for the previous-order title layout. Since sViewsWithIds is null, its root
 * FrameLayout is the only view it tracks. It holds one dirty flag that invalidateAll sets and
 * executeBindings clears, and it has no variables or observed fields to bind.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class TemplatePreviousOrderTitleBindingImpl extends TemplatePreviousOrderTitleBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * A value of -1 marks all bits dirty, so the binding is pending from construction until
     * executeBindings runs.
     */
    private long mDirtyFlags = -1;
    private final FrameLayout mboundView0;

    public TemplatePreviousOrderTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // An array of size 1 holds only the root, at slot 0, because no other view has an id
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private TemplatePreviousOrderTitleBindingImpl(DataBindingComponent bindingComponent,
                                                  View root, Object[] bindings) {
        super(bindingComponent, root, 0);

        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the root's layout tag, after which setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0b1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int variableId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
