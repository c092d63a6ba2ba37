/*
 * Binds the return-reason layout, whose single RadioButton is also its root, so one mapped slot is
 * enough and no ID table is needed. It carries no variables: the constructor sets one dirty bit
 * and requests a rebind, and executeBindings only clears it.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;

import androidx.databinding.ViewDataBinding;

public class TemplateReturnReasonBindingImpl extends TemplateReturnReasonBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because the only view is the root in slot 0, which needs no ID lookup.
        sViewsWithIds = null;
    }

    public TemplateReturnReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private TemplateReturnReasonBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, java.lang.Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RadioButton) bindings[0]
            );
        // itemTextView and the root are the same view, so clearing its tag and then calling
        // setRootTag leaves this binding as that view's tag.
        this.itemTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            // Only bit 0x1 exists here, so overwriting the flags is enough before the rebind is
            // requested.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are bound, so a rebind just resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        // Returns false for every ID, so this binding accepts no variable.
        return false;
    }
}
