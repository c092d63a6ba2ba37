/*
 * Builds the no-delivery binding by locating the text view and the root ConstraintLayout through
 * mapBindings and passing the text view to the parent. The root is kept privately as mboundView0
 * because the parent exposes no field for it. There are no variables, so setVariable and
 * onFieldChange always return false and executeBindings only clears the flags. hasPendingBindings
 * is true from construction until the first executeBindings.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateNoDeliveryDeliveryBindingImpl extends TemplateNoDeliveryDeliveryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps noDeliveryText to array index 1; index 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(ResourceIds.noDeliveryText, 1);
    }

    private long mDirtyFlags = -1L;

    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public TemplateNoDeliveryDeliveryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Array size 2 holds the root at index 0 and noDeliveryText at index 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // With nothing to bind, executing only marks the state clean.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A nonzero value makes hasPendingBindings true, and requestRebind schedules the
            // clear.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private TemplateNoDeliveryDeliveryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast index must match the slot that sViewsWithIds gives noDeliveryText.
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false because the layout has no variables.
        return false;
    }
}
