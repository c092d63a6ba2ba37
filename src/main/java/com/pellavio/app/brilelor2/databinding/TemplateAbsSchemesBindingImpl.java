/*
 * Maps the template_abs_schemes tree into two slots: the root LinearLayout at 0 and the
 * ComposeView at 1. Only the ComposeView is passed up to the parent. With no variables or observed
 * fields, the binding pass only clears the dirty flags.
 */
package com.pellavio.app.brilelor2.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.pellavio.app.brilelor2.ResourceIds;

public class TemplateAbsSchemesBindingImpl extends TemplateAbsSchemesBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * composeView's id maps to slot 1, because slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(ResourceIds.composeView, 1);
    }

    private final android.widget.LinearLayout mboundView0;

    public TemplateAbsSchemesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: one for the root plus one for composeView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TemplateAbsSchemesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.compose.ui.platform.ComposeView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag before setRootTag attaches this binding to the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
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
            // 0x1 is the only bit in use. Any non-zero value makes hasPendingBindings() report
            // pending work.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable) {
        return false;
    }
}
